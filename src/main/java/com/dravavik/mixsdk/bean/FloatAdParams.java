package com.dravavik.mixsdk.bean;

/**
 * 类描述: 悬浮广告参数, 小米渠道不读取任何字段
 */
public class FloatAdParams {
}
