/*
 * These Robolectric tests cover the Certified Products screen: the paged product grid, the name
 * search overlay, the filter panel whose brand, country and category sheets add chips that Submit
 * applies and Reset clears, a product's detail with its serving dialog, retailer logos and visit
 * link, and how server failures and empty answers are handled. The screen field holds the products
 * screen's view, and it must be set, by openProducts or by hand, before grid(), openFilter, sheet
 * or chips are called. brandSheet reads the fragment's brand list by reflection to wait until the
 * brands have arrived. Tests that change answers start their own Backend, point the static
 * ApiClient.BASE_URL at it and stop it in a finally block.
 */
package com.garvitix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitix.affiliatedrestaurants.ApiClient;
import com.garvitix.certifiedproduct.ProductDetailFragment;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Backend;

public class ProductsTest extends AppTestBase {

    /**
     * Set once the products screen opens; later helpers find every view through it.
     */
    private View screen;

    /** Start -> drawer -> Certified Products, until the first page is in the grid. */
    private void openProducts() {
        startLoggedIn();
        openDrawerItem(R.id.certified_product);
        screen = topView();
        waitFor("the first page", () -> grid().getAdapter().getItemCount() > 0);
    }

    private RecyclerView grid() {
        return screen.findViewById(R.id.manufacturersRecyclerView);
    }

    private String gridName(int position) {
        grid().scrollToPosition(position);
        idle();
        // The scroll and idle lay the cell out, and the cell's first text is taken as the product
        // name.
        return texts(grid().getLayoutManager().findViewByPosition(position)).get(0);
    }

    private List<String> gridNames() {
        List<String> names = new ArrayList<>();
        // Every position is scrolled to in turn, since only laid-out cells can be read.
        for (int i = 0; i < grid().getAdapter().getItemCount(); i++) {
            names.add(gridName(i));
        }
        return names;
    }

    private View openDetail(int position) {
        tapRow(grid(), position);
        // The detail opens asynchronously, so the test polls for it instead of asserting at once.
        waitFor("the product", () -> topScreen() instanceof ProductDetailFragment);
        return topView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void openFilter() {
        screen.findViewById(R.id.manu_filter).performClick();
        waitFor("the filter panel", () -> screen.findViewById(R.id.viewFilter).getVisibility() == View.VISIBLE);
    }

    /** Opens a filter sheet and returns its list. */
    private RecyclerView sheet(int opener) {
        screen.findViewById(opener).performClick();
        idle();
        // The latest dialog is the sheet this click just opened.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet.findViewById(R.id.filterRecyclerView);
    }

    /** Opens the brand sheet once getBrands() has answered: the sheet lists only the brands already in when it opens. */
    private RecyclerView brandSheet() {
        // The brand list is read from the fragment by reflection, and the wait holds until it is
        // no longer empty.
        List<?> brands = ReflectionHelpers.getField(topScreen(), "newDatumArrayListProduct2");
        waitFor("the brands", () -> !brands.isEmpty());
        return sheet(R.id.selectBrand);
    }

    private View sheetRow(RecyclerView list, String name) {
        // Only laid-out children are searched; a name not among them fails with the texts that are
        // visible.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name + " in " + texts(list));
    }

    private List<String> chips(int flow) {
        return texts(screen.findViewById(flow));
    }

    @Test
    public void gridShowsTwentyProductsAndTheNextPageOnScrollingToTheEnd() {
        openProducts();
        assertEquals("CERTIFIED PRODUCTS", text(activity.getWindow().getDecorView(), R.id.toolbar_title));
        // The first page holds 20 products.
        assertEquals(20, grid().getAdapter().getItemCount());
        assertEquals("Sourdough Spelt Loaf", gridName(0));

        scrollToEnd(grid());
        // The second page holds 5, so the grid ends at 20 + 5 = 25.
        waitFor("the second page", () -> grid().getAdapter().getItemCount() == 25);
        assertEquals("Fruit Toast Slices", gridName(20));
        assertEquals("Pumpkin Seed Crispbread", gridName(24));
        // A short page ends the paging: scrolling again asks for nothing more.
        scrollToEnd(grid());
        idle();
        assertEquals(25, grid().getAdapter().getItemCount());
    }

    @Test
    public void nameSearchShowsMatchesAndATapOpensTheProduct() {
        openProducts();
        EditText search = screen.findViewById(R.id.manufacturers_editText2);
        View overlay = screen.findViewById(R.id.fadedBackground);
        ListView hits = screen.findViewById(R.id.brand_searchview);

        type(search, "oat");
        waitFor("the matches", () -> overlay.getVisibility() == View.VISIBLE && hits.getChildCount() == 3);
        // Three products contain "oat" in some case, listed in this order.
        assertEquals(Arrays.asList("Oat Crunch Crackers", "Cinnamon Oat Clusters", "Toasted Oat Crunch"), texts(hits));

        type(search, "to");
        // Two characters hide the overlay and show the hint.
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals("Please enter at least 3 characters to search", ShadowToast.getTextOfLatestToast());
        // The button searches below three characters too.
        screen.findViewById(R.id.search_btn).performClick();
        waitFor("the button's matches", () -> overlay.getVisibility() == View.VISIBLE && hits.getChildCount() > 0);
        assertTrue(texts(hits).contains("Mild Tomato Pasta Sauce"));

        int row = texts(hits).indexOf("Mild Tomato Pasta Sauce");
        // The row is found by its text, so the tap does not rely on where the product falls in the
        // list.
        hits.performItemClick(hits.getChildAt(row), row, row);
        waitFor("the product", () -> topScreen() instanceof ProductDetailFragment);
        assertEquals("Mild Tomato Pasta Sauce", text(topView(), R.id.product_name));
        // Opening a match clears the search box and hides the overlay.
        assertEquals("", search.getText().toString());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // here the reveal animator never ends: the panel must close without it
    public void brandAndCountryFilterNarrowsTheGridAndResetRestoresIt() {
        openProducts();
        openFilter();
        // Row 0 of the brand sheet is Green Valley Foods.
        tapRow(brandSheet(), 0);
        waitFor("the brand chip", () -> chips(R.id.flowlayoutBrand).contains("Green Valley Foods"));

        RecyclerView countries = sheet(R.id.selectCountry);
        sheetRow(countries, "New Zealand").findViewById(R.id.checkbox).performClick();
        waitFor("the country chip", () -> chips(R.id.flowLayoutCountry).contains("New Zealand"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close_dialog).performClick();
        // With a brand and a country chosen, the brand opener is hidden; after Reset it is visible
        // again.
        assertEquals(View.GONE, screen.findViewById(R.id.selectBrand).getVisibility());

        screen.findViewById(R.id.submit).performClick();
        // Brand and country together leave two products.
        waitFor("the filtered grid", () -> grid().getAdapter().getItemCount() == 2);
        waitFor("the panel to close", () -> screen.findViewById(R.id.viewFilter).getVisibility() == View.GONE);
        assertEquals(Arrays.asList("Oat Crunch Crackers", "Seeded Rye Bread"), gridNames());

        openFilter();
        screen.findViewById(R.id.reset).performClick();
        // Reset brings back the whole first page of 20 products and closes the panel.
        waitFor("the whole grid", () -> grid().getAdapter().getItemCount() == 20);
        waitFor("the panel to close", () -> screen.findViewById(R.id.viewFilter).getVisibility() == View.GONE);
        assertEquals("Sourdough Spelt Loaf", gridName(0));
        openFilter();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.selectBrand).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.selectCountry).getVisibility());
    }

    @Test
    public void categoryChipsAddUpRemoveAndAnEmptyFilteredGridSaysSo() {
        openProducts();
        openFilter();
        RecyclerView categories = sheet(R.id.selectCategory);
        // Each ticked category adds its own chip, so the two ticks give two chips.
        sheetRow(categories, "Sauces").findViewById(R.id.checkbox).performClick();
        sheetRow(categories, "Cereals").findViewById(R.id.checkbox).performClick();
        waitFor("two category chips", () -> chips(R.id.flowlayoutCategory).size() == 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.close_dialog).performClick();
        // The remove icon drops that category only.
        View flow = screen.findViewById(R.id.flowlayoutCategory);
        // The chip's cancel icon sits in the parent of its text view.
        View cereals = (View) findText(flow, "Cereals").getParent();
        cereals.findViewById(R.id.cancel).performClick();
        assertEquals(Arrays.asList("Sauces"), chips(R.id.flowlayoutCategory));

        screen.findViewById(R.id.submit).performClick();
        // The Sauces filter alone leaves 6 products.
        waitFor("the sauces", () -> grid().getAdapter().getItemCount() == 6);
        assertTrue(gridNames().containsAll(Arrays.asList("Mild Tomato Pasta Sauce", "Lemon Herb Dressing")));

        // Sauces of Sunny Grain Co sold in Australia: none.
        openFilter();
        // Brand row 1 is Sunny Grain Co; together with the Sauces chip still set and Australia, no
        // product matches.
        tapRow(brandSheet(), 1);
        waitFor("the brand chip", () -> chips(R.id.flowlayoutBrand).contains("Sunny Grain Co"));
        sheetRow(sheet(R.id.selectCountry), "Australia").findViewById(R.id.checkbox).performClick();
        waitFor("the country chip", () -> chips(R.id.flowLayoutCountry).contains("Australia"));
        ShadowDialog.getLatestDialog().findViewById(R.id.close_dialog).performClick();
        screen.findViewById(R.id.submit).performClick();
        waitFor("no products", () -> grid().getAdapter().getItemCount() == 0);
        // An empty filtered grid shows the no-data text.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noDataText).getVisibility());
    }

    @Test
    public void productDetailShowsItsDataMoreDialogAndVisitsTheUrl() {
        openProducts();
        View detail = openDetail(0);
        assertEquals("Sourdough Spelt Loaf", text(detail, R.id.product_name));
        assertEquals("30g", text(detail, R.id.serve_size_tested));
        assertEquals("Tested low FODMAP at the approved serving size. Product 1.", text(detail, R.id.detail));
        assertEquals("GREEN VALLEY FOODS", text(activity.getWindow().getDecorView(), R.id.toolbar_title));

        detail.findViewById(R.id.more).performClick();
        idle();
        // The dialog text includes the product's maximum serving as a number with one decimal.
        assertEquals("Max Serve Size Classified Low FODMAP 60.0",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick();

        detail.findViewById(R.id.visit).performClick();
        Intent visit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        // The visit link is the backend's URL followed by products/1.
        assertEquals(backend.url() + "products/1", visit.getDataString());

        // back_icon returns to the grid, where product 2 has no URL.
        activity.findViewById(R.id.back_icon).performClick();
        idle();
        detail = openDetail(2);
        assertEquals("125g", text(detail, R.id.serve_size_tested));
        detail.findViewById(R.id.visit).performClick();
        assertEquals("Url is not available", ShadowToast.getTextOfLatestToast());
        // With no URL there is a toast and no intent at all.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void retailerChoosesTheLogosShown() {
        // Grid row -> the logos (image1..image7) left visible, and the picture swapped into a slot.
        String[] visible = {"2", "1", "2", "1", "1", "1", "12", "4", "5", "", "6", "7", "123"};
        // Each entry is {grid row, 1-based logo slot, drawable expected in that slot}.
        int[][] swapped = {{2, 2, R.drawable.bakers_delight}, {3, 1, R.drawable.usa_supermarket},
                {4, 1, R.drawable.usa_online_supermarket}, {5, 1, R.drawable.independent_grocers_logo},
                {1, 1, R.drawable.products_woolworths}, {0, 2, R.drawable.products_coles}};
        int[] logos = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7};
        openProducts();
        for (int row = 0; row < visible.length; row++) {
            View detail = openDetail(row);
            StringBuilder shown = new StringBuilder();
            // The visible logos are collected as a string of their numbers, for example "12" when
            // image1 and image2 show.
            for (int i = 0; i < logos.length; i++) {
                if (detail.findViewById(logos[i]).getVisibility() == View.VISIBLE) {
                    shown.append(i + 1);
                }
            }
            // The product name is the failure message, so a failed assertion names its row.
            assertEquals(text(detail, R.id.product_name), visible[row], shown.toString());
            for (int[] s : swapped) {
                if (s[0] == row) {
                    // s[1] is 1-based, so s[1] - 1 indexes logos.
                    ImageView logo = detail.findViewById(logos[s[1] - 1]);
                    assertEquals(text(detail, R.id.product_name), s[2],
                            shadowOf(logo.getDrawable()).getCreatedFromResId());
                }
            }
            // Each detail is left through back_icon before the next row is opened.
            activity.findViewById(R.id.back_icon).performClick();
            idle();
        }
    }

    @Test
    public void aProductWithoutPictureShowsNoImageInARowThatShowedOne() throws Exception {
        Backend changed = Backend.start();
        try {
            // The count sits in an array so the lambda can change it.
            int[] calls = {0};
            changed.route("GetAllCertifiedProductsAPI", request -> {
                JsonArray products = changed.data("products").getAsJsonArray("products");
                // The test is made before the increment: the first call sees 0 and serves the data
                // unchanged, and the second sees 1 and blanks product 0's ProductImage.
                if (calls[0]++ > 0) {
                    products.get(0).getAsJsonObject().addProperty("ProductImage", "");
                }
                return Backend.ok(Backend.page(products, request));
            });
            startLoggedIn();
            ApiClient.BASE_URL = changed.url();
            openDrawerItem(R.id.certified_product);
            screen = topView();
            waitFor("the first page", () -> grid().getAdapter().getItemCount() > 0);
            // The stand-in's pictures are 64 px wide; the no_image placeholder is 96.
            waitFor("the pictures", () -> {
                // Each laid-out cell must hold a 64-px picture, so the first row has shown a real
                // image before Reset is pressed.
                for (int i = 0; i < grid().getChildCount(); i++) {
                    Drawable image = ((ImageView) grid().getChildAt(i).findViewById(R.id.brand_item_img)).getDrawable();
                    if (!(image instanceof BitmapDrawable) || ((BitmapDrawable) image).getBitmap().getWidth() != 64) {
                        return false;
                    }
                }
                return true;
            });

            // The same rows now show the grid again, its first product without a picture.
            openFilter();
            screen.findViewById(R.id.reset).performClick();
            // calls[0] == 2 shows Reset fetched the grid again, and row 0 must now hold no_image
            // instead of its earlier picture.
            waitFor("no_image in the first row", () -> calls[0] == 2 && R.drawable.no_image == shadowOf(
                    ((ImageView) grid().getLayoutManager().findViewByPosition(0).findViewById(R.id.brand_item_img))
                            .getDrawable()).getCreatedFromResId());
        } finally {
            changed.stop();
        }
    }

    @Test
    public void emptyFirstPageSaysNoProductFoundAndLeaves() throws Exception {
        Backend empty = Backend.start();
        try {
            empty.route("GetAllCertifiedProductsAPI", request -> {
                // Every request, the first page included, gets an empty product list.
                return Backend.ok(Backend.page(new JsonArray(), request));
            });
            startLoggedIn();
            ApiClient.BASE_URL = empty.url();
            openDrawerItem(R.id.certified_product);
            waitFor("the dialog", () -> "No product found".equals(dialogMessage()));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(topScreen() instanceof HomeFragment);
        } finally {
            empty.stop();
        }
    }

    @Test
    public void aFailedNextPageIsAskedForAgainWithTheSubmittedFiltersOnly() {
        openProducts();
        // A brand picked in the panel, which is then closed without Submit.
        openFilter();
        tapRow(brandSheet(), 0);
        waitFor("the brand chip", () -> chips(R.id.flowlayoutBrand).contains("Green Valley Foods"));
        // The panel is closed with closeFilter, so the brand chip is never submitted.
        screen.findViewById(R.id.closeFilter).performClick();

        // Nothing listens on port 1 of localhost, so the page request fails.
        ApiClient.BASE_URL = "http://127.0.0.1:1/";
        scrollToEnd(grid());
        waitFor("the error toast", () -> "Server error !!!".equals(ShadowToast.getTextOfLatestToast()));
        // The loading row that the scroll added is removed again after the failure.
        assertEquals("the loading row is gone", 20, grid().getAdapter().getItemCount());

        ApiClient.BASE_URL = backend.url();
        grid().scrollToPosition(0);
        idle();
        scrollToEnd(grid());
        // The retry brings the unfiltered page 2, so the brand picked but never submitted is not
        // sent.
        waitFor("the second page, unfiltered", () -> grid().getAdapter().getItemCount() == 25);
        assertEquals("Fruit Toast Slices", gridName(20));
    }

    @Test
    public void serverErrorsOnTheFilterListsAndTheSearchCrashNothing() throws Exception {
        // The product grid endpoint is not among these, so the first page still loads.
        Backend down = failingOn("SearchManufacturersByProductCategoryIdAndCountryId", "GetAllCountry",
                "SearchProductCategoryByName", "SearchProductByName");
        try {
            startLoggedIn();
            ApiClient.BASE_URL = down.url();
            openDrawerItem(R.id.certified_product);
            screen = topView();
            waitFor("the first page", () -> grid().getAdapter().getItemCount() == 20);
            EditText search = screen.findViewById(R.id.manufacturers_editText2);
            type(search, "oat");
            // The failed search is done once its progressBar is gone, and the overlay stays
            // hidden.
            waitFor("the search's answer", () -> screen.findViewById(R.id.progressBar).getVisibility() == View.GONE);
            assertEquals(View.GONE, screen.findViewById(R.id.fadedBackground).getVisibility());

            // A successful search without its list: no data, and the search box goes on working.
            down.route("SearchProductByName", request -> Backend.ok(new com.google.gson.JsonObject()));
            type(search, "oats");
            waitFor("no data", () -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
            type(search, "oa");
            // Two characters still give the hint, so the search box works after the empty answer.
            assertEquals("Please enter at least 3 characters to search", ShadowToast.getTextOfLatestToast());
        } finally {
            down.stop();
        }
    }

    @Test
    public void productWithoutAnImageStillGetsItsLogosAndItsVisitLink() throws Exception {
        Backend plain = Backend.start();
        try {
            plain.route("GetAllCertifiedProductsAPI", request -> {
                JsonArray products = plain.data("products").getAsJsonArray("products");
                // The key is removed entirely, not just emptied.
                products.get(0).getAsJsonObject().remove("ProductImage");
                return Backend.ok(Backend.page(products, request));
            });
            startLoggedIn();
            ApiClient.BASE_URL = plain.url();
            openDrawerItem(R.id.certified_product);
            screen = topView();
            waitFor("the first page", () -> grid().getAdapter().getItemCount() > 0);
            View detail = openDetail(0);
            // COLES: the Coles logo only.
            assertEquals(View.GONE, detail.findViewById(R.id.image1).getVisibility());
            assertEquals(View.VISIBLE, detail.findViewById(R.id.image2).getVisibility());
            detail.findViewById(R.id.visit).performClick();
            Intent visit = shadowOf(activity).getNextStartedActivity();
            assertTrue("the visit link opens nothing", visit != null);
            // The visit link still opens, built from the server's URL and products/1.
            assertEquals(plain.url() + "products/1", visit.getDataString());
        } finally {
            plain.stop();
        }
    }
}
