// Stand-in for the image-loader internal that compiled-form code names `z6.b_2` (a holder of one value).
package z6

class b_2(val value: Any?)
