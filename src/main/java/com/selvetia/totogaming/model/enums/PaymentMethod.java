/*
 * Groups integer identifiers for payment methods as constants on a source-retained annotation, so
 * the values act as plain int constants and the annotation can mark int parameters or fields. No
 * two constants share a value, so each can serve as its own switch case label.
 */
package com.selvetia.totogaming.model.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention makes the compiler discard the annotation, so reflection at runtime never sees
 * it.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PaymentMethod {

    int EASYWALLET_METHOD = 28;

    int ACC_BANK = 56;

    int MOBIDRAM_METHOD = 21;

    int MOBIDRAM_METHOD_BRANCHES = 35;

    int VISA_MASTER_METHOD = 24;

    int IDRAM_METHOD = 11;

    int INTER_KASSA = 44;

    int TELCELL_TRANCFER = 18;

    int TELCELL_OFFLINE = 5;

    int CASH_METHOD = 4;

    int COIN_PAYMENT = 169;

    /**
     * Separate from VISA_MASTER_METHOD, which is 24; the two numbers are not interchangeable.
     */
    int VISA_MASTER_PLAT_ID = 1197;

    int BANK_TRANSFER = 81;

    int BET_SHOP_METHOD = 1;

    /**
     * Zero, a value no other constant here uses.
     */
    int ALL = 0;

    int INTER_KASSA_DEPOSIT = 195;

    int EXPRESS_HAVALE = 224;

    int PARDAKHT = 204;

    int ENVOY_PAY = 146;

    int PAY_GIGA = 145;

    int GO_PAY_PRO = 295;

    int ROCKET_PAY = 154;

    int CARD_2_CARD = 152;

    int PAYSTACK = 3764;

    int FLUTERWAVE = 3886;

    int EXPRESS_QR = 177;

    int PAY_BOX = 60;

    int HAVALE_LIE_PARA = 278;

    int HAY_POST = 32;

    int KASSA_24_ECOMMERCE = 323;

    int JET_ANINDA = 369;

    int DIRECTA_24 = 561;

    int AGENT_A = 22;

    int ANINDA_BANK_TRANSFER = 395;

    int CUPIS_BANK_ACCOUNTS = 1020;

    int PAY_SAFE_CARD = 246;

    int ATM = 33;

    int CASINO_TRANSFER = 16;

    int EASY_TERMINAL = 17;
}
