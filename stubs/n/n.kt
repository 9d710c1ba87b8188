// Stands in for androidx.browser's custom-tabs callback interface under its compiled-form name n.f_2.
package n

import android.os.IInterface

interface f_2 : IInterface
