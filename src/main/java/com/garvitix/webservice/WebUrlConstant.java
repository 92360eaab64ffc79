/*
 * Holds the API base URL and the relative endpoint paths. Retrofit resolves paths like these
 * against a base URL when they are passed through @Url. Paths that end in a query key and "="
 * expect the id value appended. For example, GET_DIETICIANS_CITY_BY_STATE_ID + "12" gives
 * "API/GetCity?stateId=12". The other constants are bare paths.
 */
package com.garvitix.webservice;

public class WebUrlConstant {
    /**
     * Ends in a slash, and no path starts with one, so resolving a path appends it under this root
     * instead of replacing the last segment.
     */
    public static final String URL = "https://admin.nutrition-portal.example/";
    public static final String GET_ALL_COUNTRY = "API/GetAllCountry";
    public static final String GET_STATE = "API/GetStateByCountryId";
    public static final String GET_ALL_RESTAURANT_CUISINE = "API/GetAllRestaurantCuisine";
    public static final String RESTAURANT_WITH_MULTI_SEARCH = "API/RestaurantWithMultipleSearch";
    public static final String RESTAURANT_WITH_MULTI_SEARCH_NEW = "API/RestaurantWithMultipleSearchNew";
    public static final String SEARCH_RESTAURANT = "Api/SearchRestaurant";
    public static final String GET_DIETICIAN_COUNTRY = "API/GetCountry";
    /**
     * Same path as GET_DIETICIANS_STATE_BY_COUNTRY_ID below, but without the countryId query key.
     */
    public static final String GET_DIETICIAN_STATE = "API/GetState";
    /**
     * Append the country id. For example, + "5" gives "API/GetState?countryId=5".
     */
    public static final String GET_DIETICIANS_STATE_BY_COUNTRY_ID = "API/GetState?countryId=";
    public static final String GET_DIETICIANS_CITY_BY_STATE_ID = "API/GetCity?stateId=";
    public static final String GetAllRecipeCreatedByAdmin = "API/GetAllRecipe";
    public static final String GetAllMealPlan = "API/GetAllMealPlan";
    public static final String EXPERT_BY_NAME = "API/SearchExpertByName";
    public static final String GET_DIETICIAN_BY_NAME = "API/GetDieticianByState";
    public static final String SearchRecipeEbookByName = "API/SearchRecipeEbookByName";
    public static final String CusomerAppUtilizationByEmail = "API/CustomerAppUtilizationByEmail";
    public static final String ABOUT = "API/SearchAboutDetailByTitle";
    public static final String SEARCH_DIETICIAN_BY_NAME = "API/SearchDieticianByName";
    /**
     * Needs a stateId value appended after the "=".
     */
    public static final String GetAllRegistererDieticianCityByStateId = "API/GetAllRegistererDieticianCityByStateId?stateId=";
    public static final String GetAllRegistererRestaurantCityByStateId = "API/GetAllRegistererRestaurantCityByStateId?stateId=";
    /**
     * Append the country id. For example, + "44" gives "...PostCodeByCountryId?countryId=44".
     */
    public static final String RESTAURANT_POSTCODE_BY_COUNTRY_ID = "API/GetAllRegistererRestaurantPostCodeByCountryId?countryId=";
    public static final String RESTAURANTSTATE_BY_COUNTRY_ID = "API/GetAllRegistererRestaurantStatesByCountryId?countryId=";
    public static final String GetAllRegistererDieticianStateByCountryId = "API/GetAllRegistererDieticianStateByCountryId?countryId=";
    public static final String GetAllRegisterDieticianCountry = "API/GetAllRegisterDieticianCountry";
    public static final String GET_ALL_REGISTER_RESTAURANT_COUNTRY = "API/GetAllRegisterRestaurantCountry";
    /**
     * Needs a cityId value appended. For example, + "7" gives "API/GetDieticianByCity?cityId=7".
     */
    public static final String GetDieticianByCity = "API/GetDieticianByCity?cityId=";
    public static final String GetAllAdminRecipeCuisine = "API/GetAllAdminRecipeCuisine";
    /**
     * The page title goes after "pageTitle=" as a query value.
     */
    public static final String CmsPageByTitle = "API/GetCustomerTermConditionsByTitle?pageTitle=";
    public static final String GetDieticianByLatLng = "API/GetDieticianByLatLng";
    public static final String SEARCH_PRODUCT_BY_NAME = "API/SearchProductByName";
    public static final String SEARCH_PRODUCT_CATEGORY_ID = "API/SearchProductCategoryByName";
    public static final String SEARCH_PRODUCT_MANUFACTURE_ID = "API/SearchProductByManufacturerId";
    public static final String SEARCH_INGREDIENT_BY_NAME = "API/SearchIngredientByName";
    public static final String GET_ALL_INGREDIENT_CAT = "API/GetAllIngredientCategory";
    public static final String SEARCH_INGREDIENT_CAT_NAME = "API/SearchIngredientByCategoryAndNameForFodmapApp";
    public static final String GET_ALL_CERTIFIED_PRODUCTS = "API/GetAllCertifiedProductsAPI";
    public static final String SearchCertifiedProductByCountryId = "API/SearchCertifiedProductByCountryId";
    public static final String MANUFACTURE_PRODUCT_SEARCH = "API/SearchManufacturersByProductCategoryIdAndCountryId";
    public static final String GetAppVideoByType = "API/GetAppVideoByType";

}
