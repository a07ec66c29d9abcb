/*
 * Describes a form: its id, an allow_submit string, the submit button text and its fields. Each
 * ContentBean is a BaseQuickAdapter multi-item entity whose view type is fieldType. fieldType is
 * the one field with a setter, so code can assign each field's layout type after parsing, before
 * the list reaches a multi-type adapter.
 */
package com.quaviren.dldp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class InputModuleBean {

    private String form_id;
    /**
     * A string, not a boolean, so callers compare it with equals.
     */
    private String allow_submit;
    private String submit_text;
    private List<ContentBean> content;

    public String getForm_id() {
        return form_id;
    }

    public String getAllow_submit() {
        return allow_submit;
    }

    public String getSubmit_text() {
        return submit_text;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class ContentBean implements MultiItemEntity {

        /**
         * Defaults to 0 when never set, so such a field gets whatever layout the adapter registers
         * for type 0.
         */
        private int fieldType;
        private String max;
        private List<String> default_value;
        private String type;
        private String name;
        private String title;
        private String reg;
        /**
         * Primitive, so a field the reply leaves out reads as not required.
         */
        private boolean required;
        private List<OptionArrBean> optionArr;

        @Override
        public int getItemType() {
            return fieldType;
        }

        public void setFieldType(int fieldType) {
            this.fieldType = fieldType;
        }

        public String getMax() {
            return max;
        }

        public List<String> getDefault_value() {
            return default_value;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getReg() {
            return reg;
        }

        public boolean isRequired() {
            return required;
        }

        public List<OptionArrBean> getOptionArr() {
            return optionArr;
        }

        /**
         * A name and value pair for one option of the field.
         */
        public static class OptionArrBean {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
