// Stand-in for the Play services remote call that compiled-form code names `ua.h_2`: the same interface as `client.ClientCall`.
package ua

typealias h_2 = client.ClientCall
