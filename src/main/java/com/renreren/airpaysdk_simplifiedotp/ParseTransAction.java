/*
 * Parses an XML string held by the instance into a list of Transaction objects with a SAX parser.
 * parse() wraps the string in a byte stream and passes this object to the parser as its handler,
 * which then calls startElement, characters and endElement for each tag in document order. Those
 * callbacks share state: tempVal gathers the current element's text, while transaction and myMap
 * point at the TRANSACTION being built until its end tag adds it to transactionList. Callers
 * construct the parser with the XML, call parse(), then read getParseTransactionList().
 */
package com.renreren.airpaysdk_simplifiedotp;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that turns an XML response into Transaction objects, one per TRANSACTION element,
 * with known child tags mapped to setters and the remaining tags collected into its own map.
 */
public class ParseTransAction extends DefaultHandler {

    /**
     * Filled only by endElement and never cleared, so calling parse() twice on one instance keeps
     * the first run's transactions and appends the second's.
     */
    ArrayList<Transaction> transactionList =new ArrayList<Transaction>();
    /**
     * The TRANSACTION currently open; every child tag's setter writes into it, so child tags are
     * expected only after a TRANSACTION start tag.
     */
    Transaction transaction;
    /**
     * The map of the current transaction, made anew at each TRANSACTION start tag.
     */
    Map<String, String> myMap = new HashMap<String, String>();
    /**
     * Text of the element being read, reset to empty by startElement and read by endElement.
     */
    String tempVal;
    /**
     * Raw XML text given to the constructor and read only by parse().
     */
    String data;

    public ParseTransAction(String data) {
        this.data = data;
    }

    /**
     * Returns 1 when at least one TRANSACTION element was completed and 0 otherwise, or when
     * parsing throws, as the list may then hold only part of the response.
     */
    public byte parse() {
        InputStream stream = null;
        try {
            // getBytes() encodes the string with the platform default charset before the parser
            // decodes it again.
            stream = new ByteArrayInputStream( data.getBytes());
            final SAXParserFactory factory = SAXParserFactory.newInstance();
            if (factory != null) {
                // Namespace-aware, so localName holds the tag name that the handler compares.
                factory.setNamespaceAware(true);
                // Keep external entities from being resolved where the parser supports it
                try {
                    // A parser that rejects either feature throws here; the failure is ignored and
                    // parsing goes ahead with the parser's defaults.
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                } catch (Exception ignored) {
                }
                final SAXParser saxParser = factory.newSAXParser();
                // The parse runs synchronously: every callback below finishes before this call
                // returns.
                saxParser.parse(stream, this);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            try {
                // The stream is closed whether parsing succeeded or threw; a failing close is
                // ignored and does not change the result.
                if (stream != null) stream.close();
            } catch (Exception e) {
            }
        }
        // The result depends only on the list size, so a response whose TRANSACTION elements have
        // no children still returns 1.
        if (transactionList != null && transactionList.size() > 0) return 1;
        else return 0;
    }

    /**
     * SAX may deliver one text node in several chunks; they are joined in tempVal.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // tempVal is cleared at each start tag, so a following chunk is joined to the element's text
        // so far, for example "Paid " then "& settled" gives "Paid & settled".
        tempVal = tempVal + new String(ch, start, length);

    }

    /**
     * Returns the field itself, so a later parse() on this instance changes the list a caller
     * already holds.
     */
    public ArrayList<Transaction> getParseTransactionList() {
        return transactionList;
    }


    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // Clearing here means each end tag sees the text gathered since the most recent start tag,
        // which for a leaf element is exactly its own text.
        tempVal = "";
        // Tag names match ignoring case, so <transaction> and <Transaction> both start a new
        // object with a fresh map.
        if (localName.equalsIgnoreCase("TRANSACTION")) {
            transaction = new Transaction();
            myMap = new HashMap<String, String>();
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {

        // The object is added at its own end tag; its fields were already set by the end tags of
        // its children.
        if (localName.equalsIgnoreCase("TRANSACTION")) {
            transactionList.add(transaction);
        }
        if (localName.equalsIgnoreCase("STATUS")) {
            transaction.setSTATUS(tempVal);
        }
        if (localName.equalsIgnoreCase("STATUSMSG")) {
            transaction.setSTATUSMSG(tempVal);
        }
        if (localName.equalsIgnoreCase("TXN_MODE")) {
            transaction.setTXN_MODE(tempVal);
        }
        if (localName.equalsIgnoreCase("TRANSACTIONID")) {
            transaction.setTRANSACTIONID(tempVal);
        }
        if (localName.equalsIgnoreCase("TRANSACTIONAMT")) {
            transaction.setTRANSACTIONAMT(tempVal);
        }
        if (localName.equalsIgnoreCase("TRANSACTIONSTATUS")) {
            transaction.setTRANSACTIONSTATUS(tempVal);
        }
        if (localName.equalsIgnoreCase("MERCHANTTRANSACTIONID")) {
            transaction.setMERCHANTTRANSACTIONID(tempVal);
        }
        if (localName.equalsIgnoreCase("MERCHANTPOSTTYPE")) {
            transaction.setMERCHANTPOSTTYPE(tempVal);
        }
        if (localName.equalsIgnoreCase("MERCHANTKEY")) {
            transaction.setMERCHANTKEY(tempVal);
        }
        if (localName.equalsIgnoreCase("CUSTOMVAR")) {
            transaction.setCUSTOMVAR(tempVal);
        }
        // The AP_SECUREHASH tag fills the SECUREHASH field, the one tag whose name differs from
        // its setter's.
        if (localName.equalsIgnoreCase("AP_SECUREHASH")) {
            transaction.setSECUREHASH(tempVal);
        }
        if (localName.equalsIgnoreCase("TXN_DATE_TIME")) {
            transaction.setTXN_DATE_TIME(tempVal);
        }
        if (localName.equalsIgnoreCase("TXN_CURRENCY_CODE")) {
            transaction.setTXN_CURRENCY_CODE(tempVal);
        }

        if (localName.equalsIgnoreCase("TRANSACTIONVARIANT")) {
            transaction.setTRANSACTIONVARIANT(tempVal);
        }
        if (localName.equalsIgnoreCase("CHMOD")) {
            transaction.setCHMOD(tempVal);
        }

        if (localName.equalsIgnoreCase("BANKNAME")) {
            transaction.setBANKNAME(tempVal);
        }
        if (localName.equalsIgnoreCase("CARDISSUER")) {
            transaction.setCARDISSUER(tempVal);
        }
        if (localName.equalsIgnoreCase("FULLNAME")) {
            transaction.setFULLNAME(tempVal);
        }

        if (localName.equalsIgnoreCase("EMAIL")) {
            transaction.setEMAIL(tempVal);
        }
        if (localName.equalsIgnoreCase("CONTACTNO")) {
            transaction.setCONTACTNO(tempVal);
        }
        if (localName.equalsIgnoreCase("MERCHANT_NAME")) {
            transaction.setMERCHANT_NAME(tempVal);
        }
        if (localName.equalsIgnoreCase("SETTLEMENT_DATE")) {
            transaction.setSETTLEMENT_DATE(tempVal);
        }
        if (localName.equalsIgnoreCase("SURCHARGE")) {
            transaction.setSURCHARGE(tempVal);
        }
        if(localName.equalsIgnoreCase("BILLEDAMOUNT")){
            transaction.setBILLEDAMOUNT(tempVal);
        }
        if(localName.equalsIgnoreCase("ISRISK")){
            transaction.setISRISK(tempVal);
        }

        // Any tag not handled above, compared ignoring case, goes into the map under its name as
        // written. For <TRANSACTION><STATUS>200</STATUS><FOO>x</FOO></TRANSACTION>, STATUS sets
        // its field to "200", FOO becomes the map entry FOO=x, and the TRANSACTION end tag then
        // adds the object. A repeated unknown tag within one transaction overwrites its earlier
        // value.
        if (!localName.equalsIgnoreCase("TRANSACTION") &&
                !localName.equalsIgnoreCase("STATUS") &&
                !localName.equalsIgnoreCase("STATUSMSG") &&
                !localName.equalsIgnoreCase("TXN_MODE") &&
                !localName.equalsIgnoreCase("TRANSACTIONID") &&
                !localName.equalsIgnoreCase("TRANSACTIONAMT") &&
                !localName.equalsIgnoreCase("TRANSACTIONSTATUS") &&
                !localName.equalsIgnoreCase("MERCHANTTRANSACTIONID") &&
                !localName.equalsIgnoreCase("MERCHANTPOSTTYPE") &&
                !localName.equalsIgnoreCase("MERCHANTKEY") &&
                !localName.equalsIgnoreCase("AP_SECUREHASH") &&
                !localName.equalsIgnoreCase("CUSTOMVAR") &&
                !localName.equalsIgnoreCase("TXN_DATE_TIME") &&
                !localName.equalsIgnoreCase("TXN_CURRENCY_CODE") &&
            !localName.equalsIgnoreCase("TRANSACTIONVARIANT") &&
            !localName.equalsIgnoreCase("CHMOD") &&
            !localName.equalsIgnoreCase("BANKNAME") &&
            !localName.equalsIgnoreCase("CARDISSUER") &&
            !localName.equalsIgnoreCase("FULLNAME") &&
            !localName.equalsIgnoreCase("EMAIL") &&
            !localName.equalsIgnoreCase("CONTACTNO") &&
            !localName.equalsIgnoreCase("MERCHANT_NAME") &&
            !localName.equalsIgnoreCase("SETTLEMENT_DATE")&&
                !localName.equalsIgnoreCase("SURCHARGE")&&
            !localName.equalsIgnoreCase("BILLEDAMOUNT")&&
            !localName.equalsIgnoreCase("ISRISK")
                     ) {

            // setMyMap receives the same map object for each unknown tag of a transaction, and a
            // new map only after the next TRANSACTION start tag.
            myMap.put(localName,tempVal);
            transaction.setMyMap(myMap);
        }

    }
}
