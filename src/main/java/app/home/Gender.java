/*
 * Three genders, each holding an integer code and a string resource for its label. A companion
 * maps nullable codes to constants, and maps constants to a separate integer numbering.
 */
package app.home;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.pills2.app.R;

public enum Gender {
    UNDEFINED(-1, R.string.user_info_gender_undefined),
    FEMALE(0, R.string.user_info_gender_female),
    MALE(1, R.string.user_info_gender_male);

    public static final Companion FACTORY = new Companion(null);
    public final int code;
    public final int labelRes;

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
        }

        /**
         * null and any code other than the female and male ones map to UNDEFINED. For example,
         * fromCode(0) is FEMALE, fromCode(1) is MALE, and fromCode(-1), fromCode(7) and
         * fromCode(null) are UNDEFINED.
         */
        public final Gender fromCode(Integer code) {
            int femaleCode = FEMALE.code;
            if (code == null || code.intValue() != femaleCode) {
                int maleCode = MALE.code;
                if (code != null && code.intValue() == maleCode) {
                    return MALE;
                }
                return UNDEFINED;
            }
            return FEMALE;
        }

        /**
         * Numbers the constants by declaration order from 0, not by their code field: UNDEFINED
         * gives 0, FEMALE 1 and MALE 2. So toCode(fromCode(c)) is c + 1 for c of -1, 0 or 1.
         */
        public final int toCode(Gender gender) {
            int i = -1;
            if (gender == null) {
                Intrinsics.checkParameterIsNotNull(gender, "gender");
                throw null;
            }
            switch (gender) {
                case UNDEFINED:
                    i = 0;
                    break;
                case FEMALE:
                    i = 1;
                    break;
                case MALE:
                    i = 2;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            return i;
        }
    }

    Gender(int code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }
}
