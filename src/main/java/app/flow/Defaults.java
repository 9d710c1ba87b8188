/*
 * Static initialization sets MODE to 0 and passes n1_2(1) to v_2.a.
 */
package app.flow;

import app.dispatch.n1_2;

import ob.v_2;

public abstract class Defaults {
  public static final int MODE;

  static {
    MODE = 0;
    v_2.a(new n1_2(1));
  }

}
