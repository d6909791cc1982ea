package com.app.shanjiang.user.common;

/**
 * The user type the server sends as a number; -1 is what a logged-out cache holds.
 */
public enum UserTypeEnum {
    NONE(-1),
    NORMAL(0);

    private Integer value;

    private UserTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Any unknown value falls back to NORMAL.
     */
    public static UserTypeEnum genderOfValue(int value) {
        for (UserTypeEnum type : values()) {
            // value is boxed, so equals compares the numbers, not references.
            if (type.getValue().equals(value)) {
                return type;
            }
        }
        return NORMAL;
    }

    public Integer getValue() {
        return value;
    }
}
