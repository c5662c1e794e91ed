/*
 * Holds an order listing under BaseModel's message, nested as data, then result, then a list of
 * ListBean orders, each with an info list of InfoBean items. An order carries ids, an order
 * number, dates, four double prices, int capability and invoice flags, express details and a
 * boolean supplementInvoice. An item carries its type, name, image, price, quantity, a card number
 * and its own status. Only an order's status has a setter; every other field is read-only here.
 */
package com.alratix.common.model;

import java.util.List;

public class Order extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private ResultBean result;

        public ResultBean getResult() {
            return result;
        }

        /**
         * ResultBean adds one more level between DataBean and the list, so callers reach orders
         * through getData().getResult().getList(), and each step may be null.
         */
        public static class ResultBean {
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }
            public static class ListBean {
                private int id;
                private int type;
                /**
                 * The getter for this field is getoType, keeping the lower-case o after get.
                 */
                private int oType;
                private String orderNumber;
                private int status;
                private String createDate;
                private String payDate;
                /**
                 * orderPrice, prePrice, realyPrice and refundPrice are separate doubles; nothing
                 * here computes one from another, so each is used only as given.
                 */
                private double orderPrice;
                private double prePrice;
                private double realyPrice;
                private double refundPrice;
                /**
                 * canReFund, canReOrder, canUseCoupon, isChangeOrder and isDigitalInvoice are int
                 * flags rather than booleans, and an absent value reads 0.
                 */
                private int canReFund;
                private int canReOrder;
                private int canUseCoupon;
                private int isChangeOrder;
                private int isDigitalInvoice;
                /**
                 * invoiceStatus, invoiceType and openType are ints; the same three names appear on
                 * BKListModel entries.
                 */
                private int invoiceStatus;
                private int invoiceType;
                private int openType;
                private String expressName;
                private String expressNo;
                /**
                 * An int that reads 0 when absent, so 0 and a missing value cannot be told apart
                 * here.
                 */
                private int suppleInvoiceId;
                private int pid;
                private int prid;
                /**
                 * A real boolean, unlike the int flags above, and false when absent.
                 */
                private boolean supplementInvoice;
                private List<InfoBean> info;

                public int getId() {
                    return id;
                }

                public int getType() {
                    return type;
                }

                public int getoType() {
                    return oType;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public int getStatus() {
                    return status;
                }

                /**
                 * status is the only settable field, so a caller can change one order's status in
                 * place without rebuilding the list.
                 */
                public void setStatus(int status) {
                    this.status = status;
                }

                public String getCreateDate() {
                    return createDate;
                }

                public String getPayDate() {
                    return payDate;
                }

                public double getOrderPrice() {
                    return orderPrice;
                }

                public double getPrePrice() {
                    return prePrice;
                }

                public double getRealyPrice() {
                    return realyPrice;
                }

                public double getRefundPrice() {
                    return refundPrice;
                }

                public int getCanReFund() {
                    return canReFund;
                }

                public int getCanReOrder() {
                    return canReOrder;
                }

                public int getCanUseCoupon() {
                    return canUseCoupon;
                }

                public int getIsChangeOrder() {
                    return isChangeOrder;
                }

                public int getIsDigitalInvoice() {
                    return isDigitalInvoice;
                }

                public int getInvoiceStatus() {
                    return invoiceStatus;
                }

                public int getInvoiceType() {
                    return invoiceType;
                }

                public int getOpenType() {
                    return openType;
                }

                public String getExpressName() {
                    return expressName;
                }

                public String getExpressNo() {
                    return expressNo;
                }

                public int getSuppleInvoiceId() {
                    return suppleInvoiceId;
                }

                public int getPid() {
                    return pid;
                }

                public int getPrid() {
                    return prid;
                }

                public boolean isSupplementInvoice() {
                    return supplementInvoice;
                }

                public List<InfoBean> getInfo() {
                    return info;
                }

                /**
                 * One line of an order; its orderStatus is separate from the order's own status.
                 */
                public static class InfoBean {
                    private int orderInfoId;
                    private int type;
                    private int classType;
                    private String name;
                    private String image;
                    /**
                     * price is a per-item double and num an int count; nothing here multiplies
                     * them or sums the items into an order price.
                     */
                    private double price;
                    private int num;
                    private String cardNumber;
                    private int orderStatus;

                    public int getOrderInfoId() {
                        return orderInfoId;
                    }

                    public int getType() {
                        return type;
                    }

                    public int getClassType() {
                        return classType;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getImage() {
                        return image;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public int getNum() {
                        return num;
                    }

                    public String getCardNumber() {
                        return cardNumber;
                    }

                    public int getOrderStatus() {
                        return orderStatus;
                    }
                }
            }
        }
    }
}
