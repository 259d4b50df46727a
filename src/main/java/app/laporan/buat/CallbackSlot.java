/*
 * Holds thirty shared RxJava callbacks, numbered by kind 0 to 29, and named aliases that point at
 * some of them. Each callback works both as an Action and as a Consumer. Because accept does the
 * same cast for every kind and run ignores kind entirely, the alias a caller picks does not change
 * behavior; the number only tells instances apart. The aliases are the same objects as the
 * numbered constants, so ON_SUBSCRIBE == CALLBACK_1 is true by identity.
 */
package app.laporan.buat;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.disposables.Disposable;

/**
 * Shared do-nothing callbacks. accept only casts its argument and discards it; run does nothing.
 */
public final class CallbackSlot implements Action, Consumer {
    /**
     * Each instance is built once, when the class loads, and its kind equals the constant's
     * suffix: CALLBACK_0 has kind 0 and CALLBACK_29 has kind 29. The named aliases below cover
     * kinds 0 to 25, so kinds 26 to 29 are reachable only through their CALLBACK names.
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
    /**
     * Named hooks passed to doOnSubscribe (odd kinds) and doFinally (even kinds) by the
     * presenters; each is one of the instances above.
     */
    public static final CallbackSlot ON_SUBSCRIBE = CALLBACK_1;
    /**
     * In each pair, the finally alias takes the even kind just below its subscribe partner's odd
     * kind. For example, ON_FINALLY is 0 against ON_SUBSCRIBE's 1, and BANTUAN_ON_FINALLY is 24
     * against BANTUAN_ON_SUBSCRIBE's 25.
     */
    public static final CallbackSlot ON_FINALLY = CALLBACK_0;
    public static final CallbackSlot ON_DETAIL_SUBSCRIBE = CALLBACK_3;
    public static final CallbackSlot ON_DETAIL_FINALLY = CALLBACK_2;
    public static final CallbackSlot ON_UPDATE_SUBSCRIBE = CALLBACK_5;
    public static final CallbackSlot ON_UPDATE_FINALLY = CALLBACK_4;
    public static final CallbackSlot ON_TRACKING_SUBSCRIBE = CALLBACK_7;
    public static final CallbackSlot ON_TRACKING_FINALLY = CALLBACK_6;
    public static final CallbackSlot SHOW_LOADING = CALLBACK_9;
    public static final CallbackSlot HIDE_LOADING = CALLBACK_8;
    public static final CallbackSlot DETAIL_CARD_SUBSCRIBE = CALLBACK_11;
    public static final CallbackSlot DETAIL_CARD_FINALLY = CALLBACK_10;
    public static final CallbackSlot DETAIL_METODE_ON_SUBSCRIBE = CALLBACK_13;
    public static final CallbackSlot DETAIL_METODE_ON_FINALLY = CALLBACK_12;
    public static final CallbackSlot LAYANAN_SUBSCRIBE = CALLBACK_15;
    public static final CallbackSlot LAYANAN_FINALLY = CALLBACK_14;
    public static final CallbackSlot OTP_ON_SUBSCRIBE = CALLBACK_17;
    public static final CallbackSlot OTP_ON_FINALLY = CALLBACK_16;
    public static final CallbackSlot SHOW_PAYMENT_LOADING = CALLBACK_19;
    public static final CallbackSlot HIDE_PAYMENT_LOADING = CALLBACK_18;
    public static final CallbackSlot PHONE_SUBSCRIBE = CALLBACK_21;
    public static final CallbackSlot PHONE_FINALLY = CALLBACK_20;
    public static final CallbackSlot PHOTO_SUBSCRIBE = CALLBACK_23;
    public static final CallbackSlot PHOTO_FINALLY = CALLBACK_22;
    public static final CallbackSlot BANTUAN_ON_SUBSCRIBE = CALLBACK_25;
    public static final CallbackSlot BANTUAN_ON_FINALLY = CALLBACK_24;
    /**
     * Set only by the constructor and read only by the switch in accept. Any int is accepted, with
     * no range check.
     */
    public final int kind;

    @Override
    public final void accept(Object obj) {
        // Every kind, including the default, casts obj to Disposable. Any other type throws
        // ClassCastException; null passes.
        switch (this.kind) {
            // The listed cases are the odd kinds 1 to 11 and the even kinds 14 to 26. Every other
            // kind, such as 0, 13 or 29, falls to default, which performs the same cast, so the
            // case layout has no effect on the outcome.
            case 1:
                Disposable it = (Disposable) obj;
                return;
            case 3:
                Disposable it_1 = (Disposable) obj;
                return;
            case 5:
                Disposable it_2 = (Disposable) obj;
                return;
            case 7:
                Disposable it_3 = (Disposable) obj;
                return;
            case 9:
                Disposable it_4 = (Disposable) obj;
                return;
            case 11:
                Disposable it_5 = (Disposable) obj;
                return;
            default:
                Disposable it_6 = (Disposable) obj;
                return;
            case 14:
                Disposable it_7 = (Disposable) obj;
                return;
            case 16:
                Disposable it_8 = (Disposable) obj;
                return;
            case 18:
                Disposable it_9 = (Disposable) obj;
                return;
            case 20:
                Disposable it_10 = (Disposable) obj;
                return;
            case 22:
                Disposable it_11 = (Disposable) obj;
                return;
            case 24:
                Disposable it_12 = (Disposable) obj;
                return;
            case 26:
                Disposable it_13 = (Disposable) obj;
                return;
        }
    }

    /**
     * Empty for every kind, so passing any instance where an Action is expected runs nothing.
     */
    @Override
    public final void run() {
    }

    /**
     * Public, so more instances with any kind can be created. They behave exactly like the shared
     * constants but are not identical to them.
     */
    public CallbackSlot(int i) {
        this.kind = i;
    }
}
