/*
 * Holds a device's picture and its list of functions, as Gson builds them from one reply. Each
 * function carries its own list of properties. Reading goes through getters. After parsing, only a
 * function's value and a property's select flag can be changed, so edits and choices are recorded
 * on the same objects the screen was built from.
 */
package com.yb.science.bean;

import java.util.List;

public class DeviceFunctionBean {

    private String picture;
    /**
     * Null, not empty, when the reply omits it.
     */
    private List<TbProductFunctionListBean> tbProductFunctionList;

    public String getPicture() {
        return picture;
    }

    public List<TbProductFunctionListBean> getTbProductFunctionList() {
        return tbProductFunctionList;
    }

    /**
     * Static, so Gson can build it without an enclosing DeviceFunctionBean instance.
     */
    public static class TbProductFunctionListBean {

        private String functionName;
        private String functionNum;
        /**
         * infoType and transmitType stay 0 when the reply omits them.
         */
        private int infoType;
        private int transmitType;
        private String value;
        private List<PropertyListBean> propertyList;

        public String getFunctionName() {
            return functionName;
        }

        public String getFunctionNum() {
            return functionNum;
        }

        public int getInfoType() {
            return infoType;
        }

        public int getTransmitType() {
            return transmitType;
        }

        public String getValue() {
            return value;
        }

        /**
         * Replaces the parsed value on this object only; nothing here sends it back to the server.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public List<PropertyListBean> getPropertyList() {
            return propertyList;
        }

        /**
         * Static like its parent, so it can be built without an outer instance.
         */
        public static class PropertyListBean {

            private String key;
            private String value;
            private String compony;
            private String multiple;
            /**
             * max and min are kept as strings, so any numeric use needs parsing by the caller.
             */
            private String max;
            private String min;
            /**
             * False unless the reply sets it or setSelect is called.
             */
            private boolean select;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public String getCompony() {
                return compony;
            }

            public String getMultiple() {
                return multiple;
            }

            public String getMax() {
                return max;
            }

            public String getMin() {
                return min;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
