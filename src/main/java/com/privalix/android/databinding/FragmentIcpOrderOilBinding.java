/*
 * Binds the oil order-detail layout, R.layout.fragment_icp_order_oil, to one object with typed
 * fields for its bottom image, total-price rows, item list, nested title binding and paired value
 * and info text views. inflate creates the view tree and passes it to bind, while bind can also
 * wrap a tree that was inflated elsewhere. bind resolves each required id in turn under the root.
 * It constructs the object only after all of them are found, and on the first miss it throws with
 * that id's resource name.
 */
package com.privalix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privalix.android.R;

public final class FragmentIcpOrderOilBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; it is the view passed to bind, not a lookup
   * result.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.bottomView, the first id bind checks, so a layout lacking it fails before any
   * other lookup runs.
   */
  @NonNull
  public final ImageView bottomImage;

  /**
   * Only the four total rows are held as RelativeLayout containers here; the order number, state,
   * date, card and car-registration values are reached solely through their TextViews.
   */
  @NonNull
  public final RelativeLayout totalCouponPriceRow;

  @NonNull
  public final RelativeLayout totalDeliverFeeRow;

  @NonNull
  public final RelativeLayout totalOrderPriceRow;

  @NonNull
  public final RelativeLayout totalShopFeeRow;

  /**
   * Order item list found by R.id.rvOrderItems; no adapter is attached by this type.
   */
  @NonNull
  public final RecyclerView orderItemsList;

  /**
   * Built by passing the view found at R.id.titleLayout to LayoutTitleCommonBinding.bind, so title
   * children are reached through this nested object instead of direct fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding titleBinding;

  @NonNull
  public final TextView carRegNoText;

  /**
   * Each *InfoText field pairs with the text field just above it, found by the same id plus an
   * Info suffix, such as R.id.tvOrderCarRegNoInfo beside R.id.tvOrderCarRegNo.
   */
  @NonNull
  public final TextView carRegNoInfoText;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView cardInfoText;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView dateTimeInfoText;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderNoInfoText;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final TextView orderStateText;

  @NonNull
  public final TextView orderStateInfoText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView totalCouponPriceText;

  @NonNull
  public final TextView totalDeliverFeeText;

  @NonNull
  public final TextView totalOrderPriceText;

  @NonNull
  public final TextView totalShopFeeText;

  /**
   * Private, so instances come only from bind after all twenty-three lookups succeed; the argument
   * order must match the field order that bind passes.
   */
  private FragmentIcpOrderOilBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomImage, @NonNull RelativeLayout totalCouponPriceRow,
      @NonNull RelativeLayout totalDeliverFeeRow, @NonNull RelativeLayout totalOrderPriceRow,
      @NonNull RelativeLayout totalShopFeeRow, @NonNull RecyclerView orderItemsList,
      @NonNull LayoutTitleCommonBinding titleBinding, @NonNull TextView carRegNoText,
      @NonNull TextView carRegNoInfoText, @NonNull TextView cardText,
      @NonNull TextView cardInfoText, @NonNull TextView dateTimeText,
      @NonNull TextView dateTimeInfoText, @NonNull TextView orderNoText,
      @NonNull TextView orderNoInfoText, @NonNull TextView shopNameText,
      @NonNull TextView orderStateText, @NonNull TextView orderStateInfoText,
      @NonNull TextView totalAmountText, @NonNull TextView totalCouponPriceText,
      @NonNull TextView totalDeliverFeeText, @NonNull TextView totalOrderPriceText,
      @NonNull TextView totalShopFeeText) {
    this.rootView = rootView;
    this.bottomImage = bottomImage;
    this.totalCouponPriceRow = totalCouponPriceRow;
    this.totalDeliverFeeRow = totalDeliverFeeRow;
    this.totalOrderPriceRow = totalOrderPriceRow;
    this.totalShopFeeRow = totalShopFeeRow;
    this.orderItemsList = orderItemsList;
    this.titleBinding = titleBinding;
    this.carRegNoText = carRegNoText;
    this.carRegNoInfoText = carRegNoInfoText;
    this.cardText = cardText;
    this.cardInfoText = cardInfoText;
    this.dateTimeText = dateTimeText;
    this.dateTimeInfoText = dateTimeInfoText;
    this.orderNoText = orderNoText;
    this.orderNoInfoText = orderNoInfoText;
    this.shopNameText = shopNameText;
    this.orderStateText = orderStateText;
    this.orderStateInfoText = orderStateInfoText;
    this.totalAmountText = totalAmountText;
    this.totalCouponPriceText = totalCouponPriceText;
    this.totalDeliverFeeText = totalDeliverFeeText;
    this.totalOrderPriceText = totalOrderPriceText;
    this.totalShopFeeText = totalShopFeeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIcpOrderOilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIcpOrderOilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches there, since LayoutInflater
    // would then return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.fragment_icp_order_oil, parent, false);
    // A true attachToParent calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIcpOrderOilBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failing lookup survives the break and can be
    // named in the exception.
    int id;
    // Lookups run in a fixed order; a break from any of them jumps past the constructor to the
    // throw, so only the first absent id is ever reported.
    missingId: {
      id = R.id.bottomView;
      ImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = R.id.rlTotalCouponPrice;
      RelativeLayout totalCouponPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (totalCouponPriceRow == null) {
        break missingId;
      }

      id = R.id.rlTotalDeliverFee;
      RelativeLayout totalDeliverFeeRow = ViewBindings.findChildViewById(rootView, id);
      if (totalDeliverFeeRow == null) {
        break missingId;
      }

      id = R.id.rlTotalOrderPrice;
      RelativeLayout totalOrderPriceRow = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderPriceRow == null) {
        break missingId;
      }

      id = R.id.rlTotalShopFee;
      RelativeLayout totalShopFeeRow = ViewBindings.findChildViewById(rootView, id);
      if (totalShopFeeRow == null) {
        break missingId;
      }

      id = R.id.rvOrderItems;
      RecyclerView orderItemsList = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Fetched as a plain View, then handed to the nested binding's bind on the next line; only
      // its id is checked here.
      View titleBinding = ViewBindings.findChildViewById(rootView, id);
      if (titleBinding == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_titleBinding = LayoutTitleCommonBinding.bind(titleBinding);

      id = R.id.tvOrderCarRegNo;
      TextView carRegNoText = ViewBindings.findChildViewById(rootView, id);
      if (carRegNoText == null) {
        break missingId;
      }

      id = R.id.tvOrderCarRegNoInfo;
      TextView carRegNoInfoText = ViewBindings.findChildViewById(rootView, id);
      if (carRegNoInfoText == null) {
        break missingId;
      }

      id = R.id.tvOrderCard;
      TextView cardText = ViewBindings.findChildViewById(rootView, id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.tvOrderCardInfo;
      TextView cardInfoText = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoText == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTime;
      TextView dateTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeText == null) {
        break missingId;
      }

      id = R.id.tvOrderDateTimeInfo;
      TextView dateTimeInfoText = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeInfoText == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView orderNoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoText == null) {
        break missingId;
      }

      id = R.id.tvOrderNoInfo;
      TextView orderNoInfoText = ViewBindings.findChildViewById(rootView, id);
      if (orderNoInfoText == null) {
        break missingId;
      }

      id = R.id.tvOrderShopName;
      TextView shopNameText = ViewBindings.findChildViewById(rootView, id);
      if (shopNameText == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      TextView orderStateText = ViewBindings.findChildViewById(rootView, id);
      if (orderStateText == null) {
        break missingId;
      }

      id = R.id.tvOrderStateInfo;
      TextView orderStateInfoText = ViewBindings.findChildViewById(rootView, id);
      if (orderStateInfoText == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.tvTotalCouponPrice;
      TextView totalCouponPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalCouponPriceText == null) {
        break missingId;
      }

      id = R.id.tvTotalDeliverFee;
      TextView totalDeliverFeeText = ViewBindings.findChildViewById(rootView, id);
      if (totalDeliverFeeText == null) {
        break missingId;
      }

      id = R.id.tvTotalOrderPrice;
      TextView totalOrderPriceText = ViewBindings.findChildViewById(rootView, id);
      if (totalOrderPriceText == null) {
        break missingId;
      }

      id = R.id.tvTotalShopFee;
      TextView totalShopFeeText = ViewBindings.findChildViewById(rootView, id);
      if (totalShopFeeText == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout, otherwise
      // ClassCastException is thrown even after every child lookup succeeded.
      return new FragmentIcpOrderOilBinding((RelativeLayout) rootView, bottomImage,
          totalCouponPriceRow, totalDeliverFeeRow, totalOrderPriceRow, totalShopFeeRow,
          orderItemsList, binding_titleBinding, carRegNoText, carRegNoInfoText, cardText,
          cardInfoText, dateTimeText, dateTimeInfoText, orderNoText, orderNoInfoText, shopNameText,
          orderStateText, orderStateInfoText, totalAmountText, totalCouponPriceText,
          totalDeliverFeeText, totalOrderPriceText, totalShopFeeText);
    }
    // Turns the saved id into its full resource name; for example, if bottomView and tvOrderNoInfo
    // are both absent, the first lookup breaks with id = R.id.bottomView, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
