/*
 * Maps stored integer codes to account states and back. Each constant carries its code, and the
 * nested lookup turns a code into a constant.
 */
package app.usecase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AccountState {
    NOT_CREATED(0),
    ENABLED(1),
    DISABLED(2);
    
    public static final Lookup Companion = new Lookup(null);
    public final int code;

    public static final class Lookup {
        public Lookup(DefaultConstructorMarker marker) {
        }

        /**
         * Scans the constants in declaration order and returns the first whose code matches. Any
         * other code falls back to NOT_CREATED, so fromCode(7) yields NOT_CREATED. The loop bound
         * 3 equals the number of declared constants.
         */
        public final AccountState fromCode(int i) {
            AccountState accountState;
            AccountState[] values = AccountState.values();
            int i2 = 0;
            while (true) {
                if (i2 >= 3) {
                    accountState = AccountState.NOT_CREATED;
                    break;
                }
                AccountState accountState2 = values[i2];
                if (accountState2.code == i) {
                    accountState = accountState2;
                    break;
                }
                i2++;
            }
            return accountState;
        }
    }

    private AccountState(int i) {
        this.code = i;
    }
}
