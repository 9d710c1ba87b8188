package app.window;

import ng.m_2;
import ng.n_2;

/**
 * Value created lazily on first access, without synchronization.
 */
public abstract class Sentinel {
    /**
     * Built once when the class loads and shared by every user.
     */
    public static final Object EMPTY = m_2.a(n_2.NONE, Discovery.INSTANCE);
}
