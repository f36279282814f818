package com.example.template.trade;

/**
 * 鉴定原石类型 / Jade types that a deal can require
 */
public enum JadeType {
    NORMAL, UNCOMMON, RARE, EPIC, LEGENDARY
}
