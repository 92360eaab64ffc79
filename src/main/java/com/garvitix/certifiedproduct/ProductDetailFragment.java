/*
 * Shows one certified product's details: name, description, tested serving size, product image, an
 * availability image and retailer logos. onCreate loads the bold typeface; onCreateView then
 * inflates the layout, hides the soft keyboard, reads the product from the "productDetail"
 * argument, puts its manufacturer in the activity toolbar and passes the product to setDataOnUi.
 * setDataOnUi fills text and images and picks which retailer logo views show, using one of two
 * similar branch chains chosen by whether the product image is null. The product field is shared
 * with the More button's dialog, which reads it only when tapped.
 */
package com.garvitix.certifiedproduct;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.model.ProductDetailModel;
import com.garvitix.products.model.CertifiedProductsResponse;
import com.garvitix.utils.Utils;
import com.squareup.picasso.Picasso;

public class ProductDetailFragment extends BaseFragment {
    TextView detailText;
    /**
     * Set from the arguments in onCreateView and read later by the More dialog's click handler, so
     * it stays null when no usable "productDetail" entry was supplied.
     */
    private CertifiedProductsResponse.Datum product;
    private ProductDetailModel productDetailModel;
    private TextView productName;
    TextView visit, serveSizeTested;
    private Typeface typeFace;
    private ImageView productImage, visitImage, availableAtImage;
    /**
     * Logo slots for retailers. Several branches below reuse woolworthsImage and colesImage for
     * other retailers by replacing their drawable, so a view's name gives its default logo, not
     * the only one it can show.
     */
    ImageView woolworthsImage, colesImage, independentImage, onlineImage, colesIndependentImage,schoolCanteenImage, chemistWarehouseImage;
    TextView moreButton;
    /**
     * Held only to set the toolbar title in onCreateView.
     */
    String manufactureName;

    /**
     * Stores an id and a name under "productId" and "productName". onCreateView fills the screen
     * only from a Serializable under "productDetail", which this factory does not add.
     */
    public static ProductDetailFragment newInstance(int productId, String productName) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("productId", productId);
        bundle.putString("productName", productName);
        bundle.putString("productName", productName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so the typeface is ready when it is applied to
        // productName. The font is loaded from assets each time the fragment is created.
        typeFace = Typeface.createFromAsset(getActivity().getAssets(), "Gotham-Bold_21010.ttf");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_detail, container, false);
        // The keyboard is hidden through the shared helper and directly through
        // InputMethodManager, and the activity window's soft input state is then set to hidden.
        // That mode belongs to the activity window, so it stays in force after this fragment goes.
        Utils.hideKeyboard(mAct);
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // An empty click listener still makes the root view clickable, so taps on blank space are
        // consumed here and do not reach views underneath.
        view.findViewById(R.id.mainView).setOnClickListener(view1 -> {
            /*do nothing*/
        });

        productName = (TextView) view.findViewById(R.id.product_name);
        serveSizeTested= (TextView) view.findViewById(R.id.serve_size_tested);
        productName.setTypeface(typeFace);
        productImage = (ImageView) view.findViewById(R.id.image);
        visit = (TextView) view.findViewById(R.id.visit);
        availableAtImage= (ImageView) view.findViewById(R.id.iv_IsAvalable);
        woolworthsImage= (ImageView) view.findViewById(R.id.image1);
        colesImage= (ImageView) view.findViewById(R.id.image2);
        independentImage= (ImageView) view.findViewById(R.id.image3);
        onlineImage= (ImageView) view.findViewById(R.id.image4);
        colesIndependentImage= (ImageView) view.findViewById(R.id.image5);
        schoolCanteenImage=(ImageView)view.findViewById(R.id.image6);
        chemistWarehouseImage=(ImageView)view.findViewById(R.id.image7);
        detailText = (TextView) view.findViewById(R.id.detail);
        moreButton = (TextView) view.findViewById(R.id.more);

        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // If the arguments hold no "productDetail" entry, product is null and the next
                // line throws. The catch below absorbs that, so the toolbar and setDataOnUi are
                // skipped and the layout keeps its default contents.
                product = (CertifiedProductsResponse.Datum) bundle.getSerializable("productDetail");
                manufactureName = product.getManufacturerName();
                // The title view is looked up in the activity's layout, not in this fragment's
                // view, so this requires a host activity whose layout has a toolbar_title. A null
                // manufacturer name also throws here and skips setDataOnUi.
                TextView title = (TextView) getActivity().findViewById(R.id.toolbar_title);
                title.setText(manufactureName.toUpperCase());
                setDataOnUi(product);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reads product when clicked, not when the view is created. Without a product from the
        // arguments the tap does nothing.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (product == null) return;
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                LayoutInflater inflater = LayoutInflater.from(getContext());
                View view = inflater.inflate(R.layout.alert_more_view, null);
                builder.setView(view);
                TextView name = (TextView) view.findViewById(R.id.name);
                ImageView close = (ImageView) view.findViewById(R.id.close);
                // The dialog shows whatever getCan_i_have_more returns, appended to a fixed label.
                name.setText(("Max Serve Size Classified Low FODMAP " + product.getCan_i_have_more()));
                final Dialog dialog = builder.create();
                // The close icon cancels the dialog made by builder.create(). The dialog is
                // created before this listener is set, so the lambda can refer to it.
                close.setOnClickListener(view1 -> {
                    dialog.cancel();
                });
                dialog.show();
            }
        });

        return view;
    }

    /**
     * Fills each view from the product in a fixed order. One try wraps everything, so the first
     * exception stops all later steps, such as the image loads, listeners or logo choices. Views
     * set before that point keep their new values.
     */
    private void setDataOnUi(final CertifiedProductsResponse.Datum product) {
        try {
            productName.setText(product.getProductName());
            // toString is called on the description without a null check. A null description
            // throws here, and none of the image or retailer setup after it runs.
            detailText.setText(product.getProductDescription().toString());
            serveSizeTested.setText(product.getApprovedServingSize());
            // A null or empty image URL skips loading, so the view keeps its layout drawable. If
            // the download fails, Picasso shows the no_image drawable instead.
            if (product.getProductImage() != null && !product.getProductImage().isEmpty()) {
                Picasso.with(getActivity())
                        .load(product.getProductImage())
                        .error(R.drawable.no_image)
                        .into(productImage);
            }

            if (product.getmAvailableAtImage() != null && !product.getmAvailableAtImage().isEmpty()) {
                Picasso.with(getActivity())
                        .load(product.getmAvailableAtImage())
                        .error(R.drawable.no_image)
                        .into(availableAtImage);
            }
           // Tapping the product image opens the product URL in whatever app handles ACTION_VIEW.
           // URLUtil.isValidUrl accepts only known scheme prefixes, so a bare host with no scheme
           // gets the "Invalid URL" toast instead of an intent.
           productImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (product.getProductUrl() == null || product.getProductUrl().equals("")) {
                        Toast.makeText(getActivity(), "Url is not available", Toast.LENGTH_LONG).show();
                    } else if (URLUtil.isValidUrl(product.getProductUrl())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(product.getProductUrl()));
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), "Invalid URL", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Only a null image takes this branch. An empty-string image goes to the else branch,
            // even though it was not loaded above.
            if (product.getProductImage()==null) {
                // View.findViewById matches the view's own id first, so this returns visit itself.
                // In this branch the Visit tap opens any non-empty URL without validation and does
                // nothing, with no toast, when the URL is missing.
                visit.findViewById(R.id.visit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (product.getProductUrl() != null && !product.getProductUrl().equals("")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(product.getProductUrl()));
                            startActivity(intent);
                        }

                    }
                });
                // The retailer string picks which logos show, by exact match except for
                // WOOLWORTHS, which ignores case. Order matters: the two exact strings that
                // contain "/" are tested before the general contains("/") case. Any retailer that
                // matches no branch, including null, changes no visibility and leaves the layout
                // defaults.
                if (product.getProductRetailer() != null && product.getProductRetailer().equals("COLES")) {
                    woolworthsImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                } else if(product.getProductRetailer() != null && (product.getProductRetailer().equals("BAKERS DELIGHT"))) {
                    colesImage.setVisibility(View.VISIBLE);
                    colesImage.setImageResource(R.drawable.bakers_delight);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                    woolworthsImage.setVisibility(View.GONE);
                }else if (product.getProductRetailer() != null && product.getProductRetailer().equalsIgnoreCase("WOOLWORTHS")) {
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                }else if("INDPENDENT GROCERS".equals(product.getProductRetailer()) || ("INDEPENDENT GROCERS").equals(product.getProductRetailer())){
                    colesImage.setVisibility(View.GONE);
                    woolworthsImage.setImageResource(R.drawable.independent_grocers_logo);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                }else if (product.getProductRetailer() != null && product.getProductRetailer().equals("COLES / WOOLWORTHS")) {
                    colesImage.setVisibility(View.VISIBLE);
                    woolworthsImage.setVisibility(View.VISIBLE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                } else if (product.getProductRetailer() != null && product.getProductRetailer().equals("ONLINE")) {
                    colesImage.setVisibility(View.GONE);
                    woolworthsImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.VISIBLE);

                } else if (product.getProductRetailer() != null && product.getProductRetailer().equals("COLES & WOOLWORTHS/INDEPENDENT GROCERS")) {
                    woolworthsImage.setVisibility(View.GONE);
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.VISIBLE);
                } else if (product.getProductRetailer() != null && product.getProductRetailer().equals("")){
                    woolworthsImage.setVisibility(View.GONE);
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                }else if (product.getProductRetailer() != null && product.getProductRetailer().contains("/")){
                    independentImage.setVisibility(View.VISIBLE);
                    colesIndependentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    woolworthsImage.setVisibility(View.GONE);
                    colesImage.setVisibility(View.GONE);
                    // The cast requires colesImage's parent to be a RelativeLayout. If it is not,
                    // the ClassCastException is caught at the end of the method.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) colesImage.getLayoutParams();
                    // This anchors colesImage to the parent's top edge and shifts anything laid
                    // out relative to it.
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    colesImage.setLayoutParams(lp);
                }else if (product.getProductRetailer() != null && product.getProductRetailer().equals("SCHOOL CANTEENS")) {
                    woolworthsImage.setVisibility(View.GONE);
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                    chemistWarehouseImage.setVisibility(View.GONE);
                    schoolCanteenImage.setVisibility(View.VISIBLE);
                }else if (product.getProductRetailer() != null && product.getProductRetailer().equals("CHEMIST WAREHOUSE")) {
                    woolworthsImage.setVisibility(View.GONE);
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                    schoolCanteenImage.setVisibility(View.GONE);
                    chemistWarehouseImage.setVisibility(View.VISIBLE);
                }
            }else {
                // With a non-null image, the Visit tap behaves like the product-image tap: a toast
                // for a missing or invalid URL, otherwise an ACTION_VIEW intent.
                visit.findViewById(R.id.visit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (product.getProductUrl() == null || product.getProductUrl().equals("")) {
                            Toast.makeText(getActivity(), "Url is not available", Toast.LENGTH_LONG).show();
                        } else if (URLUtil.isValidUrl(product.getProductUrl())) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(product.getProductUrl()));
                            startActivity(intent);
                        } else {
                            Toast.makeText(getActivity(), "Invalid URL", Toast.LENGTH_LONG).show();
                        }
                    }
                });

                // This chain repeats the one above with two USA branches added. Here BAKERS
                // DELIGHT ignores case and WOOLWORTHS is matched exactly.
                if (product.getProductRetailer() != null && ("COLES").equals(product.getProductRetailer())) {
                    woolworthsImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                } else if(product.getProductRetailer() != null && ("BAKERS DELIGHT").equalsIgnoreCase(product.getProductRetailer())) {
                    colesImage.setVisibility(View.VISIBLE);
                    colesImage.setImageResource(R.drawable.bakers_delight);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                    woolworthsImage.setVisibility(View.GONE);
                }else if (product.getProductRetailer() != null && ("WOOLWORTHS").equals(product.getProductRetailer())) {
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                }else if (product.getProductRetailer() != null && ("USA SUPERMARKETS").equals(product.getProductRetailer()) || ("USA SUPERMARKETS").equals(product.getProductRetailer())){
                    colesImage.setVisibility(View.GONE);
                    woolworthsImage.setImageResource(R.drawable.usa_supermarket);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                }else if (product.getProductRetailer() != null && ("USA SUPERMARKETS & ONLINE").equals(product.getProductRetailer()) || ("USA SUPERMARKETS & ONLINE").equals(product.getProductRetailer())){
                    colesImage.setVisibility(View.GONE);
                    woolworthsImage.setImageResource(R.drawable.usa_online_supermarket);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                }else if(product.getProductRetailer() != null && ("INDPENDENT GROCERS").equals(product.getProductRetailer()) || ("INDEPENDENT GROCERS").equals(product.getProductRetailer())){
                    colesImage.setVisibility(View.GONE);
                    woolworthsImage.setImageResource(R.drawable.independent_grocers_logo);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                }else if (product.getProductRetailer() != null && product.getProductRetailer().equals("COLES / WOOLWORTHS")) {
                    colesImage.setVisibility(View.VISIBLE);
                    woolworthsImage.setVisibility(View.VISIBLE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                } else if (product.getProductRetailer() != null && product.getProductRetailer().equals("ONLINE")) {
                    colesImage.setVisibility(View.GONE);
                    woolworthsImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.VISIBLE);
                } else if (product.getProductRetailer() != null && product.getProductRetailer().equals("COLES & WOOLWORTHS/INDEPENDENT GROCERS")) {
                    woolworthsImage.setVisibility(View.GONE);
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.VISIBLE);
                } else if (product.getProductRetailer() != null && product.getProductRetailer().equals("")){
                    woolworthsImage.setVisibility(View.GONE);
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                }else if (product.getProductRetailer() != null && product.getProductRetailer().contains("/")){
                    independentImage.setVisibility(View.VISIBLE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                    // The layout params object is changed in place, and passing it back through
                    // setLayoutParams makes the view lay out again with the added top-alignment
                    // rule.
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) colesImage.getLayoutParams();
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    colesImage.setLayoutParams(lp);
                }else if (product.getProductRetailer() != null && product.getProductRetailer().equals("SCHOOL CANTEENS")) {
                    woolworthsImage.setVisibility(View.GONE);
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                    chemistWarehouseImage.setVisibility(View.GONE);
                    schoolCanteenImage.setVisibility(View.VISIBLE);
                }else if (product.getProductRetailer() != null && product.getProductRetailer().equals("CHEMIST WAREHOUSE")) {
                    woolworthsImage.setVisibility(View.GONE);
                    colesImage.setVisibility(View.GONE);
                    independentImage.setVisibility(View.GONE);
                    onlineImage.setVisibility(View.GONE);
                    colesIndependentImage.setVisibility(View.GONE);
                    schoolCanteenImage.setVisibility(View.GONE);
                    chemistWarehouseImage.setVisibility(View.VISIBLE);
                }
                // Only this branch replaces the description set at the start of the method with a
                // trimmed copy, removing leading and trailing whitespace.
                if (product.getProductDescription() != null)
                    detailText.setText(product.getProductDescription().toString().trim());

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs before the fragment is detached, so getActivity still returns the host
        // activity when it is passed to the helper.
        Utils.checkCurrentFragment(getActivity());
    }
}
