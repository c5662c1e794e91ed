/*
 * Turns a RegisterEditActivity.ConfigCode constant into a fixed case number for a switch: index
 * the array by the constant's ordinal to get 1 to 8, in the order NATION through GZJB.
 */
package com.alratix.login.activity;

class ConfigCodeSwitchMap {
    /**
     * Sized to the current number of constants; any slot not set below stays 0, which matches none
     * of the case numbers.
     */
    static final int[] $SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode = new int[RegisterEditActivity.ConfigCode.values().length];

    static {
        // Each assignment is guarded on its own, so a constant absent at run time raises
        // NoSuchFieldError only for its own entry and leaves the other seven in place.
        try {
            $SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode[RegisterEditActivity.ConfigCode.NATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode[RegisterEditActivity.ConfigCode.EDUCATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode[RegisterEditActivity.ConfigCode.POLITICS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode[RegisterEditActivity.ConfigCode.SYDWGW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode[RegisterEditActivity.ConfigCode.TALENT_TYPE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode[RegisterEditActivity.ConfigCode.ZGBM.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode[RegisterEditActivity.ConfigCode.GZ.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$alratix$login$activity$RegisterEditActivity$ConfigCode[RegisterEditActivity.ConfigCode.GZJB.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}
