// Stand-in for the order service's electronic invoice download (downLoadInvoice?token&id&downloadType).
package com.alratix.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The invoice of the order in the store "orders" whose suppleInvoiceId is the asked id, once issued (invoiceStatus
 * 2) as an electronic invoice (isDigitalInvoice 1): downloadType 1 a PDF, 2 an XML document, with its number, order
 * number, amount and date. Any other id or type answers an error envelope.
 */
final class InvoiceDownload {

    private InvoiceDownload() {
    }

    static void install(StubServer server) {
        server.route("api/order/app/order/downLoadInvoice", (request, srv) -> {
            String id = param(request.query, "id");
            String type = param(request.query, "downloadType");
            for (JsonElement e : srv.store("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.has("suppleInvoiceId") && order.get("suppleInvoiceId").getAsString().equals(id)
                        && order.has("invoiceStatus") && order.get("invoiceStatus").getAsInt() == 2
                        && order.has("isDigitalInvoice") && order.get("isDigitalInvoice").getAsInt() == 1) {
                    String[] fields = {id, order.get("orderNumber").getAsString(),
                            String.format("%.2f", order.get("realyPrice").getAsDouble()), order.get("payDate").getAsString()};
                    if ("1".equals(type)) {
                        return pdf("Invoice " + fields[0] + "  Order " + fields[1] + "  Amount " + fields[2] + "  Date " + fields[3]);
                    } else if ("2".equals(type)) {
                        return String.format("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<invoice><number>%s</number>"
                                + "<orderNumber>%s</orderNumber><amount>%s</amount><date>%s</date></invoice>\n", (Object[]) fields);
                    }
                }
            }
            return StubServer.envelope(500, "发票不存在", null);
        });
    }

    private static String param(String query, String name) {
        for (String pair : (query == null ? "" : query).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /** A one-page PDF with a line of (ASCII) text. */
    private static String pdf(String line) {
        String text = "BT /F1 12 Tf 40 800 Td (" + line + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        return pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }
}
