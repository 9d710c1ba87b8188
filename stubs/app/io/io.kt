// Stands in for an ads-SDK data channel that compiled-form code names app.io.DataChannel.
package app.io

import android.content.Context
import app.channel.Channel
import com.google.android.gms.internal.ads.ze1

class DataChannel(val context: Context, val name: String, val config: ze1, val level: Int) : Channel
