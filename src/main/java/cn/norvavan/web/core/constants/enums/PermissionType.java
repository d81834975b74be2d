/*
 * Permission kinds, each with a fixed integer from getValue: MENU is 2 and BUTTON is 3.
 */
package cn.norvavan.web.core.constants.enums;

/**
 * 权限类型定义
 */
public enum PermissionType {
    MENU(2),
    BUTTON(3),
    ;

    private int value;

    PermissionType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
