/*
 * Carries one payment transaction as plain strings, one field per known response tag, with every
 * other tag kept by name in MyMap. Nothing is parsed or checked here: a parser fills it through
 * the setters and callers read it back through the getters, so a tag that never arrived stays
 * null.
 */
package com.renreren.airpaysdk_simplifiedotp;

import java.util.Map;

/**
 * One TRANSACTION element of a payment response: its known tags, and the other tags in MyMap.
 */
public class Transaction {

    /**
     * Every value stays text as sent, so amounts such as "250.50" and codes such as "200" keep
     * their exact form; any conversion is up to the reader.
     */
    String STATUS, STATUSMSG, TXN_MODE, TRANSACTIONID, TRANSACTIONAMT,
            TRANSACTIONSTATUS, MERCHANTTRANSACTIONID, MERCHANTPOSTTYPE, MERCHANTKEY, CUSTOMVAR,
            SECUREHASH, TXN_DATE_TIME, TXN_CURRENCY_CODE, TRANSACTIONVARIANT, CHMOD,
            BANKNAME, CARDISSUER, FULLNAME, EMAIL, CONTACTNO,
            MERCHANT_NAME, SETTLEMENT_DATE, SURCHARGE, BILLEDAMOUNT, ISRISK;
    /**
     * Tags with no field of their own, e.g. WALLETBALANCE, are looked up here by tag name; stays
     * null until setMyMap is called.
     */
    Map<String, String> MyMap;

    public String getSTATUS() {
        return STATUS;
    }

    /**
     * Like every setter here, it overwrites the earlier value without checks, and null is
     * accepted.
     */
    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * Holds the message after XML decoding by the parser, so "&amp;" in the response reads as "&".
     */
    public String getSTATUSMSG() {
        return STATUSMSG;
    }

    public void setSTATUSMSG(String STATUSMSG) {
        this.STATUSMSG = STATUSMSG;
    }

    public String getTXN_MODE() {
        return TXN_MODE;
    }

    public void setTXN_MODE(String TXN_MODE) {
        this.TXN_MODE = TXN_MODE;
    }

    public String getTRANSACTIONID() {
        return TRANSACTIONID;
    }

    public void setTRANSACTIONID(String TRANSACTIONID) {
        this.TRANSACTIONID = TRANSACTIONID;
    }

    /**
     * A string, not a number, so "100.00" keeps its two decimals and no rounding happens here.
     */
    public String getTRANSACTIONAMT() {
        return TRANSACTIONAMT;
    }

    public void setTRANSACTIONAMT(String TRANSACTIONAMT) {
        this.TRANSACTIONAMT = TRANSACTIONAMT;
    }

    /**
     * Separate from STATUS; each is read from its own tag, and in the sample response both hold
     * "200".
     */
    public String getTRANSACTIONSTATUS() {
        return TRANSACTIONSTATUS;
    }

    public void setTRANSACTIONSTATUS(String TRANSACTIONSTATUS) {
        this.TRANSACTIONSTATUS = TRANSACTIONSTATUS;
    }

    /**
     * Read from its own tag, independent of TRANSACTIONID; in the sample response id "7" pairs
     * with "M7".
     */
    public String getMERCHANTTRANSACTIONID() {
        return MERCHANTTRANSACTIONID;
    }

    public void setMERCHANTTRANSACTIONID(String MERCHANTTRANSACTIONID) {
        this.MERCHANTTRANSACTIONID = MERCHANTTRANSACTIONID;
    }

    public String getMERCHANTPOSTTYPE() {
        return MERCHANTPOSTTYPE;
    }

    public void setMERCHANTPOSTTYPE(String MERCHANTPOSTTYPE) {
        this.MERCHANTPOSTTYPE = MERCHANTPOSTTYPE;
    }

    public String getMERCHANTKEY() {
        return MERCHANTKEY;
    }

    public void setMERCHANTKEY(String MERCHANTKEY) {
        this.MERCHANTKEY = MERCHANTKEY;
    }

    public String getCUSTOMVAR() {
        return CUSTOMVAR;
    }

    public void setCUSTOMVAR(String CUSTOMVAR) {
        this.CUSTOMVAR = CUSTOMVAR;
    }

    public String getSECUREHASH() {
        return SECUREHASH;
    }

    public void setSECUREHASH(String SECUREHASH) {
        this.SECUREHASH = SECUREHASH;
    }

    public String getTXN_DATE_TIME() {
        return TXN_DATE_TIME;
    }

    public void setTXN_DATE_TIME(String TXN_DATE_TIME) {
        this.TXN_DATE_TIME = TXN_DATE_TIME;
    }

    public String getTXN_CURRENCY_CODE() {
        return TXN_CURRENCY_CODE;
    }

    public void setTXN_CURRENCY_CODE(String TXN_CURRENCY_CODE) {
        this.TXN_CURRENCY_CODE = TXN_CURRENCY_CODE;
    }

    public String getTRANSACTIONVARIANT() {
        return TRANSACTIONVARIANT;
    }

    public void setTRANSACTIONVARIANT(String TRANSACTIONVARIANT) {
        this.TRANSACTIONVARIANT = TRANSACTIONVARIANT;
    }

    public String getCHMOD() {
        return CHMOD;
    }

    public void setCHMOD(String CHMOD) {
        this.CHMOD = CHMOD;
    }

    public String getBANKNAME() {
        return BANKNAME;
    }

    public void setBANKNAME(String BANKNAME) {
        this.BANKNAME = BANKNAME;
    }

    public String getCARDISSUER() {
        return CARDISSUER;
    }

    public void setCARDISSUER(String CARDISSUER) {
        this.CARDISSUER = CARDISSUER;
    }

    public String getFULLNAME() {
        return FULLNAME;
    }

    public void setFULLNAME(String FULLNAME) {
        this.FULLNAME = FULLNAME;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public String getCONTACTNO() {
        return CONTACTNO;
    }

    public void setCONTACTNO(String CONTACTNO) {
        this.CONTACTNO = CONTACTNO;
    }

    public String getMERCHANT_NAME() {
        return MERCHANT_NAME;
    }

    public void setMERCHANT_NAME(String MERCHANT_NAME) {
        this.MERCHANT_NAME = MERCHANT_NAME;
    }

    public String getSETTLEMENT_DATE() {
        return SETTLEMENT_DATE;
    }

    public void setSETTLEMENT_DATE(String SETTLEMENT_DATE) {
        this.SETTLEMENT_DATE = SETTLEMENT_DATE;
    }

    public String getSURCHARGE() {
        return SURCHARGE;
    }

    public void setSURCHARGE(String SURCHARGE) {
        this.SURCHARGE = SURCHARGE;
    }

    public String getBILLEDAMOUNT() {
        return BILLEDAMOUNT;
    }

    public void setBILLEDAMOUNT(String BILLEDAMOUNT) {
        this.BILLEDAMOUNT = BILLEDAMOUNT;
    }

    public String getISRISK() {
        return ISRISK;
    }

    public void setISRISK(String ISRISK) {
        this.ISRISK = ISRISK;
    }

    /**
     * Returns the stored map itself, so changes made through it are seen by every holder of this
     * Transaction.
     */
    public Map<String, String> getMyMap() {
        return MyMap;
    }

    /**
     * Keeps the given reference rather than a copy, and accepts null.
     */
    public void setMyMap(Map<String, String> MyMap) {
        this.MyMap = MyMap;
    }
}
