/*
 * Gson fills the three top-level lists and the nested beans from the reply's keys, and the home
 * screen reads them through getters that return the stored lists themselves, so a caller that
 * changes a list changes the model. Unlike the Model_ classes, no string field has a default: a
 * missing key leaves null, while the float prices fall back to 0. Setters exist only for the
 * banner image, the two vendor prices and the formatted texts; everything else is read-only once
 * parsed.
 */
package com.torravo.retail.app.service.model.homepage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the home-page reply: banners, top categories and product sliders. A list whose key
 * is missing stays null.
 */
public class HomePageGenericModel {
    /**
     * An empty JSON array gives an empty list rather than null, so a caller needs both a null
     * check and a size check before taking the first element.
     */
    @SerializedName("banners")
    @Expose
    private List<BannersBean> banners;
    @SerializedName("top_categories")
    @Expose
    private List<TopCategoriesBean> top_categories;
    @SerializedName("product_sliders")
    @Expose
    private List<ProductSlidersBean> product_sliders;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public List<TopCategoriesBean> getTop_categories() {
        return top_categories;
    }

    public List<ProductSlidersBean> getProduct_sliders() {
        return product_sliders;
    }

    /**
     * One banner of the top slider. page_type says what data_id opens (category, product or
     * microsite); banner_text is HTML.
     */
    public static class BannersBean {
        @SerializedName("image")
        @Expose
        private String image;
        @SerializedName("banner_text")
        @Expose
        private String banner_text;
        @SerializedName("page_type")
        @Expose
        private String page_type;
        @SerializedName("data_id")
        @Expose
        private String data_id;

        public String getImage() {
            return image;
        }

        /**
         * The only mutable field of a banner; the text, page type and id stay as parsed.
         */
        public void setImage(String image) {
            this.image = image;
        }

        public String getBanner_text() {
            return banner_text;
        }

        /**
         * page_type decides how data_id is read, so both must come from the same banner; the id
         * alone does not say what kind of id it is.
         */
        public String getPage_type() {
            return page_type;
        }

        public String getData_id() {
            return data_id;
        }
    }

    /**
     * One top category tile: its id, name and SVG thumbnail URL.
     */
    public static class TopCategoriesBean {
        @SerializedName("entity_id")
        @Expose
        private String entity_id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("thumbnail")
        @Expose
        private String thumbnail;

        public String getEntity_id() {
            return entity_id;
        }

        public String getName() {
            return name;
        }

        public String getThumbnail() {
            return thumbnail;
        }
    }

    /**
     * One product slider: its title, the comma separated category ids behind "view all", its
     * products and the static banners that follow it.
     */
    public static class ProductSlidersBean {
        @SerializedName("title")
        @Expose
        private String title;
        /**
         * Kept as the raw comma separated text; splitting it into ids, and coping with spaces or
         * an empty value, is left to the caller.
         */
        @SerializedName("categories_ids")
        @Expose
        private String categories_ids;
        @SerializedName("media_path")
        @Expose
        private String media_path;
        /**
         * Same null rule as the top-level lists: a slider without a products or categories key has
         * a null list, not an empty one.
         */
        @SerializedName("products")
        @Expose
        private List<ProductsBean> products;
        @SerializedName("categories")
        @Expose
        private List<CategoriesBean> categories;

        public String getTitle() {
            return title;
        }

        public String getCategories_ids() {
            return categories_ids;
        }

        public String getMedia_path() {
            return media_path;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public List<CategoriesBean> getCategories() {
            return categories;
        }

        /**
         * One product of a slider. The three prices are floats because callers compare them with 0
         * and pass them to Product.getDiscountText(float, float). The formatted texts are filled in
         * by the home screen and are not part of the JSON.
         */
        public static class ProductsBean {
            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("image_url")
            @Expose
            private String image_url;
            @SerializedName("rating_summary")
            @Expose
            private String rating_summary;
            @SerializedName("vendor_id")
            @Expose
            private String vendor_id;
            /**
             * A primitive, so a missing price key leaves 0, which cannot be told apart from a real
             * price of 0.
             */
            @SerializedName("price")
            @Expose
            private float price;
            /**
             * Has a setter, unlike price, so it can be changed after parsing; setting it does not
             * refresh formattedVendorPrice, which must be set on its own.
             */
            @SerializedName("vendor_price")
            @Expose
            private float vendor_price;
            @SerializedName("vendor_special_price")
            @Expose
            private float vendor_special_price;
            /**
             * These three texts carry no Gson annotations and stay null until a setter fills them;
             * nothing here keeps them in step with the float prices.
             */
            private String formatterPrice;
            private String formattedVendorPrice;
            private String formattedVendorSpecialPrice;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getRating_summary() {
                return rating_summary;
            }

            public String getVendor_id() {
                return vendor_id;
            }

            public float getPrice() {
                return price;
            }

            public float getVendor_price() {
                return vendor_price;
            }

            public void setVendor_price(float vendor_price) {
                this.vendor_price = vendor_price;
            }

            public float getVendor_special_price() {
                return vendor_special_price;
            }

            public void setVendor_special_price(float vendor_special_price) {
                this.vendor_special_price = vendor_special_price;
            }

            public void setFormatterPrice(String formatterPrice) {
                this.formatterPrice = formatterPrice;
            }

            public String getFormattedVendorPrice() {
                return formattedVendorPrice;
            }

            public void setFormattedVendorPrice(String formattedVendorPrice) {
                this.formattedVendorPrice = formattedVendorPrice;
            }

            public String getFormattedVendorSpecialPrice() {
                return formattedVendorSpecialPrice;
            }

            public void setFormattedVendorSpecialPrice(String formattedVendorSpecialPrice) {
                this.formattedVendorSpecialPrice = formattedVendorSpecialPrice;
            }
        }

        /**
         * One static banner shown under a slider: its image, the id it opens and the page type that
         * says what the id means.
         */
        public static class CategoriesBean {
            @SerializedName("image_path")
            @Expose
            private String image_path;
            /**
             * Read according to page_type, in the same way BannersBean reads data_id.
             */
            @SerializedName("category_id")
            @Expose
            private String category_id;
            @SerializedName("page_type")
            @Expose
            private String page_type;

            public String getImage_path() {
                return image_path;
            }

            public String getCategory_id() {
                return category_id;
            }

            public String getPage_type() {
                return page_type;
            }
        }
    }
}
