/*
 * Implements AppComponent by holding one provider per shared type (utilities, network, cart,
 * account, products). Each provider is wrapped so that its first get() creates the object and
 * later calls return that same object for the life of this component. Each public inject method
 * forwards to a private helper that writes those shared objects into the target through the
 * matching MembersInjector calls, filling the base-class utils and network fields before the
 * target's own fields. The constructor sets up all providers, so a component is ready as soon as
 * builder().build() or create() returns.
 */
package com.torravo.retail.app.components;

import com.torravo.retail.app.model.Cart;
import com.torravo.retail.app.model.CartInterface;
import com.torravo.retail.app.model.Cart_MembersInjector;
import com.torravo.retail.app.model.MyAccount;
import com.torravo.retail.app.model.MyAccountInterface;
import com.torravo.retail.app.model.MyAccount_MembersInjector;
import com.torravo.retail.app.model.ProductsInterface;
import com.torravo.retail.app.model.ProductsList;
import com.torravo.retail.app.model.ProductsList_MembersInjector;
import com.torravo.retail.app.modules.AppModule;
import com.torravo.retail.app.modules.AppModule_ProvideNetworkFactory;
import com.torravo.retail.app.modules.AppModule_ProvideUtilsFactory;
import com.torravo.retail.app.modules.CartModule;
import com.torravo.retail.app.modules.CartModule_ProvideCartFactory;
import com.torravo.retail.app.modules.MyAccountModule;
import com.torravo.retail.app.modules.MyAccountModule_ProvideMyAccountFactory;
import com.torravo.retail.app.modules.ProductsModule;
import com.torravo.retail.app.modules.ProductsModule_ProvideProductsFactory;
import com.torravo.retail.app.utils.AppUtils;
import com.torravo.retail.app.utils.AppUtils_MembersInjector;
import com.torravo.retail.app.utils.NetworkInterface;
import com.torravo.retail.app.utils.NetworkService;
import com.torravo.retail.app.utils.UtilsInterface;
import com.torravo.retail.app.view.adpter.MyOrderItemAdapter;
import com.torravo.retail.app.view.adpter.MyOrderItemAdapter_MembersInjector;
import com.torravo.retail.app.view.fragment.Fragment_Home;
import com.torravo.retail.app.view.fragment.Fragment_Home_MembersInjector;
import com.torravo.retail.app.view.fragment.MyAccountFragment;
import com.torravo.retail.app.view.fragment.MyAccountFragment_MembersInjector;
import com.torravo.retail.app.view.fragment.SearchFragment;
import com.torravo.retail.app.view.ui.CartFragment;
import com.torravo.retail.app.view.ui.CartFragment_MembersInjector;
import com.torravo.retail.app.view.ui.Checkout2;
import com.torravo.retail.app.view.ui.Checkout2_MembersInjector;
import com.torravo.retail.app.view.ui.GiftCardRedemptionActivity;
import com.torravo.retail.app.view.ui.GiftCardRedemptionActivity_MembersInjector;
import com.torravo.retail.app.view.ui.HomeActivity;
import com.torravo.retail.app.view.ui.HomeActivity_MembersInjector;
import com.torravo.retail.app.view.ui.OrderDetails;
import com.torravo.retail.app.view.ui.OrderDetails_MembersInjector;
import com.torravo.retail.app.view.ui.OrderSuccessScreen;
import com.torravo.retail.app.view.ui.OrderSuccessScreen_MembersInjector;
import com.torravo.retail.app.view.ui.ProductDetails;
import com.torravo.retail.app.view.ui.ProductDetails_MembersInjector;
import com.torravo.retail.app.view.ui.RBLogin;
import com.torravo.retail.app.view.ui.RBLogin_MembersInjector;
import com.torravo.retail.app.view.ui.WishList;
import com.torravo.retail.app.view.ui.WishList_MembersInjector;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.ui.classes.BaseActivity_MembersInjector;
import com.torravo.retail.app.view.ui.classes.BaseFragment;
import com.torravo.retail.app.view.ui.classes.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final with a private constructor, so instances come only from Builder.build() or create().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Gives the single UtilsInterface handed to every target that takes utils; assigned only in
   * initialize().
   */
  private Provider<UtilsInterface> provideUtilsProvider;

  /**
   * Gives the single NetworkInterface; every helper below asks it for a value, so it is the most
   * widely shared binding.
   */
  private Provider<NetworkInterface> provideNetworkProvider;

  /**
   * Gives the single CartInterface shared by the cart, checkout, wish list, login, order and home
   * screens.
   */
  private Provider<CartInterface> provideCartProvider;

  /**
   * Gives the single MyAccountInterface, shared by screens and by the Cart model alike.
   */
  private Provider<MyAccountInterface> provideMyAccountProvider;

  /**
   * Gives the single ProductsInterface; only HomeActivity and Fragment_Home receive it.
   */
  private Provider<ProductsInterface> provideProductsProvider;

  /**
   * Calls initialize() before the object escapes, so no inject call can see a null provider field.
   */
  private DaggerAppComponent() {

    initialize();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(). Each call yields a new component with its own set of shared
   * objects, so a cart or account shared across the app needs every caller to use one component.
   */
  public static AppComponent create() {
    return new Builder().build();
  }

  /**
   * Wrapping each factory in DoubleCheck.provider makes the binding a per-component singleton; a
   * bare factory is asked again on every get(), so screens could get different cart or account
   * objects. Nothing is built here: each object is created on the first get() that needs it.
   */
  private void initialize() {
    this.provideUtilsProvider = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create());
    this.provideNetworkProvider = DoubleCheck.provider(AppModule_ProvideNetworkFactory.create());
    this.provideCartProvider = DoubleCheck.provider(CartModule_ProvideCartFactory.create());
    this.provideMyAccountProvider = DoubleCheck.provider(MyAccountModule_ProvideMyAccountFactory.create());
    this.provideProductsProvider = DoubleCheck.provider(ProductsModule_ProvideProductsFactory.create());
  }

  /**
   * Each public inject forwards to a private helper and discards the instance it returns.
   */
  @Override
  public void inject(BaseFragment fragment) {
    injectBaseFragment(fragment);
  }

  @Override
  public void inject(CartFragment cartFragment) {
    injectCartFragment(cartFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(ProductDetails productDetails) {
    injectProductDetails(productDetails);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(AppUtils utils) {
    injectAppUtils(utils);
  }

  @Override
  public void inject(Cart cart) {
    injectCart(cart);
  }

  @Override
  public void inject(WishList wishList) {
    injectWishList(wishList);
  }

  @Override
  public void inject(MyOrderItemAdapter myOrderItemAdapter) {
    injectMyOrderItemAdapter(myOrderItemAdapter);
  }

  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(MyAccountFragment myAccountFragment) {
    injectMyAccountFragment(myAccountFragment);
  }

  @Override
  public void inject(MyAccount myAccount) {
    injectMyAccount(myAccount);
  }

  @Override
  public void inject(ProductsList productsList) {
    injectProductsList(productsList);
  }

  @Override
  public void inject(Fragment_Home home) {
    injectFragment_Home(home);
  }

  @Override
  public void inject(Checkout2 checkout2) {
    injectCheckout2(checkout2);
  }

  @Override
  public void inject(RBLogin rbLogin) {
    injectRBLogin(rbLogin);
  }

  @Override
  public void inject(OrderSuccessScreen orderSuccessScreen) {
    injectOrderSuccessScreen(orderSuccessScreen);
  }

  @Override
  public void inject(OrderDetails orderDetails) {
    injectOrderDetails(orderDetails);
  }

  @Override
  public void inject(GiftCardRedemptionActivity activity) {
    injectGiftCardRedemptionActivity(activity);
  }

  @Override
  public void inject(NetworkService service) {
  }

  /**
   * Sets only the two base-class fields. Subclass helpers such as injectCartFragment repeat these
   * two calls rather than calling this method.
   */
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Base fields first, then cart and account. These are the same instances the other screens of
   * this component hold, so a change made through one is visible to all of them.
   */
  private CartFragment injectCartFragment(CartFragment instance) {
    BaseFragment_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    CartFragment_MembersInjector.injectCart(instance, provideCartProvider.get());
    CartFragment_MembersInjector.injectAccount(instance, provideMyAccountProvider.get());
    return instance;
  }

  /**
   * SearchFragment takes nothing beyond the base utils and network fields.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    BaseFragment_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * ProductDetails is filled through BaseActivity's injector for utils and network, then gets the
   * shared cart.
   */
  private ProductDetails injectProductDetails(ProductDetails instance) {
    BaseActivity_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    ProductDetails_MembersInjector.injectCart(instance, provideCartProvider.get());
    return instance;
  }

  /**
   * HomeActivity is the only target that receives all five shared objects: utils, network, cart,
   * account and product list.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    HomeActivity_MembersInjector.injectCart(instance, provideCartProvider.get());
    HomeActivity_MembersInjector.injectAccount(instance, provideMyAccountProvider.get());
    HomeActivity_MembersInjector.injectProductList(instance, provideProductsProvider.get());
    return instance;
  }

  /**
   * AppUtils receives only the network object. If no other injection has run yet, this get() is
   * the call that creates it.
   */
  private AppUtils injectAppUtils(AppUtils instance) {
    AppUtils_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * The Cart model gets utils, network and the shared account. The account provider returns the
   * same object as for screens, so the cart and the screens see one account.
   */
  private Cart injectCart(Cart instance) {
    Cart_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    Cart_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    Cart_MembersInjector.injectAccount(instance, provideMyAccountProvider.get());
    return instance;
  }

  /**
   * WishList gets the base activity fields plus the shared cart.
   */
  private WishList injectWishList(WishList instance) {
    BaseActivity_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    WishList_MembersInjector.injectCart(instance, provideCartProvider.get());
    return instance;
  }

  /**
   * The adapter is not an activity or fragment, so its own injector sets the utils and network
   * fields rather than a base-class injector.
   */
  private MyOrderItemAdapter injectMyOrderItemAdapter(MyOrderItemAdapter instance) {
    MyOrderItemAdapter_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    MyOrderItemAdapter_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * A plain BaseActivity gets only utils and network; subclasses have helpers of their own for
   * their extra fields.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Account is set before cart here, the reverse of CartFragment. Both come from existing
   * singletons, so the order does not change which objects are stored.
   */
  private MyAccountFragment injectMyAccountFragment(MyAccountFragment instance) {
    BaseFragment_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    MyAccountFragment_MembersInjector.injectAccount(instance, provideMyAccountProvider.get());
    MyAccountFragment_MembersInjector.injectCart(instance, provideCartProvider.get());
    return instance;
  }

  /**
   * MyAccount gets utils and network only, not the cart or products objects.
   */
  private MyAccount injectMyAccount(MyAccount instance) {
    MyAccount_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    MyAccount_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * ProductsList gets utils and network; the product list object that screens hold comes from
   * provideProductsProvider instead.
   */
  private ProductsList injectProductsList(ProductsList instance) {
    ProductsList_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    ProductsList_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    return instance;
  }

  /**
   * Fragment_Home adds the shared product list to the base fragment fields.
   */
  private Fragment_Home injectFragment_Home(Fragment_Home instance) {
    BaseFragment_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseFragment_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    Fragment_Home_MembersInjector.injectProductsList(instance, provideProductsProvider.get());
    return instance;
  }

  /**
   * Checkout2 gets the base activity fields and the same cart that CartFragment and ProductDetails
   * hold.
   */
  private Checkout2 injectCheckout2(Checkout2 instance) {
    BaseActivity_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    Checkout2_MembersInjector.injectCart(instance, provideCartProvider.get());
    return instance;
  }

  /**
   * RBLogin receives both the cart and the account, after the base activity fields.
   */
  private RBLogin injectRBLogin(RBLogin instance) {
    BaseActivity_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    RBLogin_MembersInjector.injectCart(instance, provideCartProvider.get());
    RBLogin_MembersInjector.injectAccount(instance, provideMyAccountProvider.get());
    return instance;
  }

  /**
   * OrderSuccessScreen adds the shared account to the base activity fields.
   */
  private OrderSuccessScreen injectOrderSuccessScreen(OrderSuccessScreen instance) {
    BaseActivity_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    OrderSuccessScreen_MembersInjector.injectAccount(instance, provideMyAccountProvider.get());
    return instance;
  }

  /**
   * OrderDetails adds the shared cart to the base activity fields.
   */
  private OrderDetails injectOrderDetails(OrderDetails instance) {
    BaseActivity_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    OrderDetails_MembersInjector.injectCart(instance, provideCartProvider.get());
    return instance;
  }

  /**
   * The gift card screen adds the shared account to the base activity fields.
   */
  private GiftCardRedemptionActivity injectGiftCardRedemptionActivity(
      GiftCardRedemptionActivity instance) {
    BaseActivity_MembersInjector.injectUtils(instance, provideUtilsProvider.get());
    BaseActivity_MembersInjector.injectNetwork(instance, provideNetworkProvider.get());
    GiftCardRedemptionActivity_MembersInjector.injectAccount(instance, provideMyAccountProvider.get());
    return instance;
  }

  /**
   * Has no state: which module methods were called does not affect what build() returns.
   */
  public static final class Builder {
    private Builder() {
    }

    /**
     * Throws NullPointerException through Preconditions.checkNotNull if given null; otherwise it
     * discards the module and returns this builder. The providers come from factories created
     * without a module instance, so a module passed here changes nothing.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null check and discard as appModule.
     */
    @Deprecated
    public Builder cartModule(CartModule cartModule) {
      Preconditions.checkNotNull(cartModule);
      return this;
    }

    @Deprecated
    public Builder myAccountModule(MyAccountModule myAccountModule) {
      Preconditions.checkNotNull(myAccountModule);
      return this;
    }

    @Deprecated
    public Builder productsModule(ProductsModule productsModule) {
      Preconditions.checkNotNull(productsModule);
      return this;
    }

    /**
     * Returns a new component each time, with fresh providers and no objects created yet.
     */
    public AppComponent build() {
      return new DaggerAppComponent();
    }
  }
}
