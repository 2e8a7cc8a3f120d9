// Stand-in for NiceVideoPlayer's player manager (library not served): holds and releases the current player.
package com.xiao.nicevideoplayer;

public final class f_2 {

    private static final f_2 INSTANCE = new f_2();
    private NiceVideoPlayer current;

    private f_2() {
    }

    public static f_2 a() {
        return INSTANCE;
    }

    void set(NiceVideoPlayer player) {
        if (current != player) {
            b();
        }
        current = player;
    }

    /** Releases the current player. */
    public void b() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
