package com.galnelix.smarthiss.v3.common.utils;

/**
 * Toast helper held by BaseFragment; the screens show their toasts through MyToastShort.
 */
public class ToastUtil {
}
