// Stand-in for the Play services connection callbacks that compiled-form code names `ea.*`.
package ea

interface b_2

interface c_2

interface d_2
