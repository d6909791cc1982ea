/*
 * Maps the numeric member types 1, 2 and 3 to NON, VIP and SVIP.
 */
package com.app.shanjiang.user.common;

public enum MemberTypeEnum{
    NON(1),
    VIP(2),
    SVIP(3)
    ;

    private Integer value;

    private MemberTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order; for example 2 returns VIP, and 7, which matches
     * none, returns NON.
     */
    public static MemberTypeEnum memberTypeValue(int value) {
        MemberTypeEnum[] vals = values();
        for (MemberTypeEnum memberTypeEnum : vals) {
            if (memberTypeEnum.getValue().equals(value)) {
                return memberTypeEnum;
            }
        }
        return NON;
    }

    public Integer getValue() {
        return value;
    }
}
