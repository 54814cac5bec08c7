/*
 * Feeds ParseTransAction XML responses and checks that each TRANSACTION element becomes one
 * Transaction, with entities decoded and unknown tags kept in its map, and that parse reports
 * failure with 0.
 */
package com.renreren.airpaysdk_simplifiedotp;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ParseTransActionTest {

    /**
     * Builds one TRANSACTION element whose merchant id and WALLETBALANCE derive from id: id "8"
     * gives "M8" and "80".
     */
    static String transaction(String id, String amount) {
        return "<TRANSACTION><STATUS>200</STATUS><STATUSMSG>Paid &amp; settled</STATUSMSG><TRANSACTIONID>" + id + "</TRANSACTIONID>"
                + "<TRANSACTIONAMT>" + amount + "</TRANSACTIONAMT><TRANSACTIONSTATUS>200</TRANSACTIONSTATUS>"
                + "<MERCHANTTRANSACTIONID>M" + id + "</MERCHANTTRANSACTIONID><WALLETBALANCE>" + id + "0</WALLETBALANCE></TRANSACTION>";
    }

    @Test
    public void parsesEachTransactionWithItsFieldsAndOtherTagsInItsMap() {
        ParseTransAction parser = new ParseTransAction("<?xml version=\"1.0\" encoding=\"UTF-8\"?><RESPONSE>"
                + transaction("7", "100.00") + transaction("8", "250.50") + "</RESPONSE>");
        // parse returns 1 when the whole document parses.
        assertEquals(1, parser.parse());
        List<Transaction> transactions = parser.getParseTransactionList();
        assertEquals(2, transactions.size());
        Transaction first = transactions.get(0);
        assertEquals("200", first.getSTATUS());
        assertEquals("Paid & settled", first.getSTATUSMSG());
        assertEquals("7", first.getTRANSACTIONID());
        assertEquals("100.00", first.getTRANSACTIONAMT());
        assertEquals("200", first.getTRANSACTIONSTATUS());
        assertEquals("M7", first.getMERCHANTTRANSACTIONID());
        assertEquals("250.50", transactions.get(1).getTRANSACTIONAMT());
        // WALLETBALANCE has no field in Transaction, so it lands in MyMap: "8" followed by "0"
        // gives "80".
        assertEquals("80", transactions.get(1).getMyMap().get("WALLETBALANCE"));
    }

    @Test
    public void aMalformedResponseGivesZero() {
        // STATUS is never closed, so the XML is malformed and parse yields 0 rather than throwing.
        assertEquals(0, new ParseTransAction("<RESPONSE><TRANSACTION><STATUS>200</TRANSACTION>").parse());
    }
}
