// Stand-in for the library internal that compiled-form code names `ai.c_2` (a configuration seed).
package ai

class c_2(val kind: Int)
