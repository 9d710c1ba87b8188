// Stand-in for the Compose foundation transformable state that compiled-form code names `v.m_2`.
package v

open class m_2
