// Stand-in for the signal result that compiled-form code names `ia.m_2`.
package ia

open class m_2
