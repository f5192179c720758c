/*
 * Gson-mapped app start-up settings covering price formats, the current currency and language,
 * guest permissions for checkout, review and referral, cart counts, the website id, config
 * modules, available languages, category items and a deal-zone category. Every field has a getter
 * and a setter, so callers can read the parsed values and later overwrite them in place. The list
 * getters return the stored list itself, so changing that list changes this object.
 */
package com.torravo.retail.app.service.model.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MobileInIt {

    /**
     * The explicit null matches the default, so if the JSON omits price_format the getter returns
     * null rather than an empty list.
     */
    @SerializedName("price_format")
    @Expose
    private List<PriceFormat> priceFormats = null;


    @SerializedName("current_currency")
    @Expose
    private String currentCurrency;
    @SerializedName("current_currency_symbol")
    @Expose
    private String currentCurrencySymbol;
    
    @SerializedName("current_language")
    @Expose
    private String currentLanguage;
    
    /**
     * The JSON key comes from SerializedName, so the is prefix on the field does not affect
     * parsing; a missing key leaves this false, as it does for the other two guest flags.
     */
    @SerializedName("is_allowed_guest_checkout")
    @Expose
    private boolean isAllowedGuestCheckout;

    @SerializedName("is_allowed_guest_review")
    @Expose
    private boolean isAllowedGuestReview;

    @SerializedName("is_allowed_guest_referral")
    @Expose
    private boolean isAllowedGuestReferral;

    /**
     * cart_items and cart_items_quantity are separate counts held as int; each reads as 0 if its
     * key is missing, and nothing here keeps the two consistent.
     */
    @SerializedName("cart_items")
    @Expose
    private int cartItems;

    @SerializedName("cart_items_quantity")
    @Expose
    private int cartItemsQuantity;

    /**
     * Parsed as a JSON number into an int, while the deal-zone category id below stays a String.
     */
    @SerializedName("website_id")
    @Expose
    private int websiteId;

    /**
     * These lists hold the ConfigModule, AvailableLanguage and CategoryItem types, and each stays
     * null when its key is absent.
     */
    @SerializedName("config_modules")
    @Expose
    private List<ConfigModule> configModules;
    
    @SerializedName("available_languages")
    @Expose
    private List<AvailableLanguage> availableLanguages;
    
    @SerializedName("category_items")
    @Expose
    private List<CategoryItem> categoryItems;

    /**
     * The id and title arrive as a pair from deal_zone_cat_id and deal_zone_cat_title but are set
     * independently; neither setter checks the other.
     */
    @SerializedName("deal_zone_cat_id")
    @Expose
    private String dealZoneCatId;

    @SerializedName("deal_zone_cat_title")
    @Expose
    private String dealZoneCatTitle;

    public String getDealZoneCatId() {
        return dealZoneCatId;
    }

    public void setDealZoneCatId(String dealZoneCatId) {
        this.dealZoneCatId = dealZoneCatId;
    }

    public String getDealZoneCatTitle() {
        return dealZoneCatTitle;
    }

    public void setDealZoneCatTitle(String dealZoneCatTitle) {
        this.dealZoneCatTitle = dealZoneCatTitle;
    }

    public String getCurrentLanguage() {
        return currentLanguage;
    }

    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;
    }

    public String getCurrentCurrency() {
        return currentCurrency;
    }

    public void setCurrentCurrency(String currentCurrency) {
        this.currentCurrency = currentCurrency;
    }

    public String getCurrentCurrencySymbol() {
        return currentCurrencySymbol;
    }

    public void setCurrentCurrencySymbol(String currentCurrencySymbol) {
        this.currentCurrencySymbol = currentCurrencySymbol;
    }

    public boolean isAllowedGuestCheckout() {
        return isAllowedGuestCheckout;
    }

    /**
     * The setter name drops the is prefix of the field; writing false here gives the same state as
     * a missing key at parse time.
     */
    public void setAllowedGuestCheckout(boolean allowedGuestCheckout) {
        isAllowedGuestCheckout = allowedGuestCheckout;
    }
    public boolean isAllowedGuestReview() {
        return isAllowedGuestReview;
    }

    public void setAllowedGuestReview(boolean allowedGuestReview) {
        isAllowedGuestReview = allowedGuestReview;
    }

    public boolean isAllowedGuestReferral() {
        return isAllowedGuestReferral;
    }

    public void setAllowedGuestReferral(boolean allowedGuestReferral) {
        isAllowedGuestReferral = allowedGuestReferral;
    }

    public int getCartItems() {
        return cartItems;
    }

    /**
     * Overwrites the parsed count with no bounds check, so negative values are kept as given.
     */
    public void setCartItems(int cartItems) {
        this.cartItems = cartItems;
    }

    public int getCartItemsQuantity() {
        return cartItemsQuantity;
    }

    public void setCartItemsQuantity(int cartItemsQuantity) {
        this.cartItemsQuantity = cartItemsQuantity;
    }

    public int getWebsiteId() {
        return websiteId;
    }

    public void setWebsiteId(int websiteId) {
        this.websiteId = websiteId;
    }

    public List<ConfigModule> getConfigModules() {
        return configModules;
    }

    public void setConfigModules(List<ConfigModule> configModules) {
        this.configModules = configModules;
    }

    public List<AvailableLanguage> getAvailableLanguages() {
        return availableLanguages;
    }

    public void setAvailableLanguages(List<AvailableLanguage> availableLanguages) {
        this.availableLanguages = availableLanguages;
    }

    public List<PriceFormat> getPriceFormats() {
        return priceFormats;
    }

    public void setPriceFormats(List<PriceFormat> priceFormats) {
        this.priceFormats = priceFormats;
    }

    public List<CategoryItem> getCategoryItems() {
        return categoryItems;
    }

    public void setCategoryItems(List<CategoryItem> categoryItems) {
        this.categoryItems = categoryItems;
    }
}
