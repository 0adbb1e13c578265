package com.alveren.scm.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Format checks for the phone numbers and licence plates that the forms send.
 */
public class VerifyUtil {

    /** A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A mainland plate: a province character, a letter, then 5 letters or digits (7 in all), or 6
     * for a new-energy plate (8 in all). The last character may also be 挂, 学 or 警. I and O are not
     * used on plates.
     */
    private static final Pattern CAR_PLATE = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]"
                    + "[A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9挂学警]$");

    public static boolean phone(String phone) {
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    public static boolean carPlate(String carPlate) {
        return !TextUtils.isEmpty(carPlate) && CAR_PLATE.matcher(carPlate).matches();
    }
}
