/*
 * Turns inflated layout views into their data-binding objects for thirteen layouts. A layout
 * resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 13. The
 * switch in getDataBinder then picks the matching binding class, after checking the root view's
 * tag against the expected "layout/<name>_0" string. getLayoutId runs the other way, from such a
 * tag back to the resource id, through InnerLayoutIdLookup, so the tag strings in both places must
 * stay identical. convertBrIdToString and collectDependencies give the binding library the
 * variable-name table and the extra mapper from the base adapters package.
 */
package com.garvitix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvitix.databinding.AddNoteFragmentBindingImpl;
import com.garvitix.databinding.FragmentBloatingSymptomsBindingImpl;
import com.garvitix.databinding.FragmentCategoryRecipesBindingImpl;
import com.garvitix.databinding.FragmentCertifiedCountriesBindingImpl;
import com.garvitix.databinding.FragmentFiveBindingImpl;
import com.garvitix.databinding.FragmentMealPlansBindingImpl;
import com.garvitix.databinding.FragmentMealsBindingImpl;
import com.garvitix.databinding.FragmentRecipeDetailBindingImpl;
import com.garvitix.databinding.FragmentRecipeEbookBindingImpl;
import com.garvitix.databinding.FragmentRecipesBindingImpl;
import com.garvitix.databinding.FragmentResourcesBindingImpl;
import com.garvitix.databinding.FragmentTermsConditionsBindingImpl;
import com.garvitix.databinding.FragmentVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts"; each constant must stay distinct and
   * above zero.
   */
  private static final int LAYOUT_ADDNOTEFRAGMENT = 1;

  private static final int LAYOUT_FRAGMENTBLOATINGSYMPTOMS = 2;

  private static final int LAYOUT_FRAGMENTCATEGORYRECIPES = 3;

  private static final int LAYOUT_FRAGMENTCERTIFIEDCOUNTRIES = 4;

  private static final int LAYOUT_FRAGMENTFIVE = 5;

  private static final int LAYOUT_FRAGMENTMEALPLANS = 6;

  private static final int LAYOUT_FRAGMENTMEALS = 7;

  private static final int LAYOUT_FRAGMENTRECIPEDETAIL = 8;

  private static final int LAYOUT_FRAGMENTRECIPEEBOOK = 9;

  private static final int LAYOUT_FRAGMENTRECIPES = 10;

  private static final int LAYOUT_FRAGMENTRESOURCES = 11;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 12;

  private static final int LAYOUT_FRAGMENTVIDEO = 13;

  /**
   * Maps R.layout ids to the local numbers above, and capacity 13 matches the entries put in the
   * static block. A new layout needs a constant, an entry here, a switch case and a tag in
   * InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_note_fragment, LAYOUT_ADDNOTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bloating_symptoms, LAYOUT_FRAGMENTBLOATINGSYMPTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_recipes, LAYOUT_FRAGMENTCATEGORYRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certified_countries, LAYOUT_FRAGMENTCERTIFIEDCOUNTRIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_five, LAYOUT_FRAGMENTFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meal_plans, LAYOUT_FRAGMENTMEALPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meals, LAYOUT_FRAGMENTMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_detail, LAYOUT_FRAGMENTRECIPEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipe_ebook, LAYOUT_FRAGMENTRECIPEEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipes, LAYOUT_FRAGMENTRECIPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resources, LAYOUT_FRAGMENTRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, which skips the whole block and ends in the null return
    // below. Example: R.layout.fragment_video gives 13, which selects the LAYOUT_FRAGMENTVIDEO
    // case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag can't be matched to any layout, so it fails at once with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDNOTEFRAGMENT: {
          // The tag must be exactly the layout name wrapped as "layout/<name>_0". If a known
          // layout's view carries any other tag, this throws IllegalArgumentException naming the
          // layout and the tag received, so no binding is built for a mismatched view. The same
          // pattern repeats in every case below.
          if ("layout/add_note_fragment_0".equals(tag)) {
            return new AddNoteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_note_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOATINGSYMPTOMS: {
          if ("layout/fragment_bloating_symptoms_0".equals(tag)) {
            return new FragmentBloatingSymptomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bloating_symptoms is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYRECIPES: {
          if ("layout/fragment_category_recipes_0".equals(tag)) {
            return new FragmentCategoryRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCERTIFIEDCOUNTRIES: {
          if ("layout/fragment_certified_countries_0".equals(tag)) {
            return new FragmentCertifiedCountriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_certified_countries is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIVE: {
          if ("layout/fragment_five_0".equals(tag)) {
            return new FragmentFiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_five is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALPLANS: {
          if ("layout/fragment_meal_plans_0".equals(tag)) {
            return new FragmentMealPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meal_plans is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEALS: {
          if ("layout/fragment_meals_0".equals(tag)) {
            return new FragmentMealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPEDETAIL: {
          if ("layout/fragment_recipe_detail_0".equals(tag)) {
            return new FragmentRecipeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPEEBOOK: {
          if ("layout/fragment_recipe_ebook_0".equals(tag)) {
            return new FragmentRecipeEbookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipe_ebook is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPES: {
          if ("layout/fragment_recipes_0".equals(tag)) {
            return new FragmentRecipesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCES: {
          if ("layout/fragment_resources_0".equals(tag)) {
            return new FragmentResourcesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resources is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a known layout a missing tag still throws.
      // No case builds a binding from several root views, so every path through this method ends
      // in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for any tag not in the table, so callers can
    // treat 0 as no layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_meals_0" gives R.layout.fragment_meals. The Integer is unboxed
    // only after the null check, which avoids a NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get gives null for every other id, and that null
    // is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added, the one from the binding library's base adapters
    // package, which the library consults alongside this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so the JVM fills sKeys on first use of convertBrIdToString rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each key is a root-view tag, the same string getDataBinder compares against, and each value
     * is the layout resource it belongs to; capacity 13 matches the 13 entries. Because it sits in
     * a nested class, it is filled on the first getLayoutId call.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/add_note_fragment_0", com.garvitix.R.layout.add_note_fragment);
      sKeys.put("layout/fragment_bloating_symptoms_0", com.garvitix.R.layout.fragment_bloating_symptoms);
      sKeys.put("layout/fragment_category_recipes_0", com.garvitix.R.layout.fragment_category_recipes);
      sKeys.put("layout/fragment_certified_countries_0", com.garvitix.R.layout.fragment_certified_countries);
      sKeys.put("layout/fragment_five_0", com.garvitix.R.layout.fragment_five);
      sKeys.put("layout/fragment_meal_plans_0", com.garvitix.R.layout.fragment_meal_plans);
      sKeys.put("layout/fragment_meals_0", com.garvitix.R.layout.fragment_meals);
      sKeys.put("layout/fragment_recipe_detail_0", com.garvitix.R.layout.fragment_recipe_detail);
      sKeys.put("layout/fragment_recipe_ebook_0", com.garvitix.R.layout.fragment_recipe_ebook);
      sKeys.put("layout/fragment_recipes_0", com.garvitix.R.layout.fragment_recipes);
      sKeys.put("layout/fragment_resources_0", com.garvitix.R.layout.fragment_resources);
      sKeys.put("layout/fragment_terms_conditions_0", com.garvitix.R.layout.fragment_terms_conditions);
      sKeys.put("layout/fragment_video_0", com.garvitix.R.layout.fragment_video);
    }
  }
}
