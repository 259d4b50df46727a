package app.laporan.buat;

/**
 * Shared do-nothing callbacks. d only casts its argument and discards it; run does nothing.
 */
public final class CallbackSlot implements cf.a_2, cf.f_2 {
    /**
     * Thirty instances, kinds 0 to 29, that differ only in kind.
     */
    public static final CallbackSlot CALLBACK_0 = new CallbackSlot(0);
    public static final CallbackSlot CALLBACK_1 = new CallbackSlot(1);
    public static final CallbackSlot CALLBACK_2 = new CallbackSlot(2);
    public static final CallbackSlot CALLBACK_3 = new CallbackSlot(3);
    public static final CallbackSlot CALLBACK_4 = new CallbackSlot(4);
    public static final CallbackSlot CALLBACK_5 = new CallbackSlot(5);
    public static final CallbackSlot CALLBACK_6 = new CallbackSlot(6);
    public static final CallbackSlot CALLBACK_7 = new CallbackSlot(7);
    public static final CallbackSlot CALLBACK_8 = new CallbackSlot(8);
    public static final CallbackSlot CALLBACK_9 = new CallbackSlot(9);
    public static final CallbackSlot CALLBACK_10 = new CallbackSlot(10);
    public static final CallbackSlot CALLBACK_11 = new CallbackSlot(11);
    public static final CallbackSlot CALLBACK_12 = new CallbackSlot(12);
    public static final CallbackSlot CALLBACK_13 = new CallbackSlot(13);
    public static final CallbackSlot CALLBACK_14 = new CallbackSlot(14);
    public static final CallbackSlot CALLBACK_15 = new CallbackSlot(15);
    public static final CallbackSlot CALLBACK_16 = new CallbackSlot(16);
    public static final CallbackSlot CALLBACK_17 = new CallbackSlot(17);
    public static final CallbackSlot CALLBACK_18 = new CallbackSlot(18);
    public static final CallbackSlot CALLBACK_19 = new CallbackSlot(19);
    public static final CallbackSlot CALLBACK_20 = new CallbackSlot(20);
    public static final CallbackSlot CALLBACK_21 = new CallbackSlot(21);
    public static final CallbackSlot CALLBACK_22 = new CallbackSlot(22);
    public static final CallbackSlot CALLBACK_23 = new CallbackSlot(23);
    public static final CallbackSlot CALLBACK_24 = new CallbackSlot(24);
    public static final CallbackSlot CALLBACK_25 = new CallbackSlot(25);
    public static final CallbackSlot CALLBACK_26 = new CallbackSlot(26);
    public static final CallbackSlot CALLBACK_27 = new CallbackSlot(27);
    public static final CallbackSlot CALLBACK_28 = new CallbackSlot(28);
    public static final CallbackSlot CALLBACK_29 = new CallbackSlot(29);
    public final int kind;

    @Override
    public final void d(Object obj) {
        // Every kind, including the default, casts obj to af.b_2. Any other type throws
        // ClassCastException; null passes.
        switch (this.kind) {
            case 1:
                af.b_2 it = (af.b_2) obj;
                return;
            case 3:
                af.b_2 it_1 = (af.b_2) obj;
                return;
            case 5:
                af.b_2 it_2 = (af.b_2) obj;
                return;
            case 7:
                af.b_2 it_3 = (af.b_2) obj;
                return;
            case 9:
                af.b_2 it_4 = (af.b_2) obj;
                return;
            case 11:
                af.b_2 it_5 = (af.b_2) obj;
                return;
            default:
                af.b_2 it_6 = (af.b_2) obj;
                return;
            case 14:
                af.b_2 it_7 = (af.b_2) obj;
                return;
            case 16:
                af.b_2 it_8 = (af.b_2) obj;
                return;
            case 18:
                af.b_2 it_9 = (af.b_2) obj;
                return;
            case 20:
                af.b_2 it_10 = (af.b_2) obj;
                return;
            case 22:
                af.b_2 it_11 = (af.b_2) obj;
                return;
            case 24:
                af.b_2 it_12 = (af.b_2) obj;
                return;
            case 26:
                af.b_2 it_13 = (af.b_2) obj;
                return;
        }
    }

    @Override
    public final void run() {
    }

    public CallbackSlot(int i) {
        this.kind = i;
    }
}
