/*
 * Shows one recipe passed in the fragment arguments: its name, description, servings, a
 * Glide-loaded image and an ingredient list parsed from a JSON string. The star toggles a
 * favourite kept in SessionManager preferences twice, as a boolean under "<id>_fav" and as a
 * Gson-serialized FavrtModel list under "favrtList". The add-note button opens AddNoteFragment
 * with the recipe id. Printing draws cardPrint into a JPEG in public Pictures storage and sends it
 * by intent; grantPermission asks for storage access first, and onRequestPermissionsResult resumes
 * printData once every permission asked under request code 250 is granted.
 */
package com.garvitix.resources.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.SessionManager;
import com.garvitix.databinding.FragmentRecipeDetailBinding;
import com.garvitix.resources.adapter.AdapterIngredients;
import com.garvitix.resources.model.FavrtModel;
import com.garvitix.resources.model.IngredientModel;
import com.garvitix.resources.model.RecipeModel;
import com.garvitix.utils.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class RecipeDetailFragment extends BaseFragment {

    private FragmentRecipeDetailBinding binding;
    SessionManager sessionManager;
    /**
     * Mirrors the "<id>_fav" preference; the star listener reads it to choose between adding and
     * removing, then flips it.
     */
    boolean favrt;
    /**
     * The object stored in or removed from the favourites list, where entries are matched by
     * getId.
     */
    RecipeModel.Recepie recipe;
    /**
     * Ingredient rows, refilled by parseJson and handed to AdapterIngredients by reference.
     */
    ArrayList<IngredientModel> list = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recipe_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("RECIPE");

        Utils.hideKeyboard(mAct);

        binding.mainView.setOnClickListener(v -> {
        });

        sessionManager = new SessionManager(mAct);

        // Each value comes from the caller's arguments Bundle. A missing string reads as null, so
        // a missing NoOfPeople shows "Serves: null". A missing Id reads as 0, so its favourite
        // flag would use the key "0_fav" and its notes id 0.
        String recipeJson = getArguments().getString("RecipeJSON");
        String recipeName = getArguments().getString("RecipeName");
        String recipeImage = getArguments().getString("RecipeImage");
        String description = getArguments().getString("Description");
        String NoOfPeople = getArguments().getString("NoOfPeople");
        int id = getArguments().getInt("Id");
        recipe = (RecipeModel.Recepie) getArguments().getSerializable("recipe");

        binding.recipeName.setText(recipeName);
        binding.description.setText(description);
        binding.numberOfServes.setText("Serves: " + NoOfPeople);

        // The stored flag is read into favrt and picks the star icon in one step. Example: id 12
        // reads the key "12_fav".
        if ((favrt = sessionManager.getPreferencesBoolean(id + "_fav"))) {
            binding.favStar.setImageDrawable(getResources().getDrawable(R.drawable.icn_star_favrt));
        } else {
            binding.favStar.setImageDrawable(getResources().getDrawable(R.drawable.icn_star));
        }

        // DiskCacheStrategy.ALL keeps both the source image and the resized result on disk, and
        // no_image replaces the picture when loading fails.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.no_image)
                .skipMemoryCache(false);

        Glide.with(mAct).applyDefaultRequestOptions(options).load(recipeImage).into(binding.recipeImage);

        Log.e("jsjsjA", "" + recipeJson);

        // If the string is not a JSON array, the stack trace is printed and parseJson never runs,
        // so the ingredient list gets no adapter.
        try {
            parseJson(new JSONArray(recipeJson));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.print.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // True means printing can start now. False means a permission request went out,
                // and printing resumes, if granted, in onRequestPermissionsResult.
                if (grantPermission(250))
                    printData();
            }
        });

        binding.addNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The note screen gets only the recipe id, under the same "Id" key this screen
                // read.
                AddNoteFragment fragment = new AddNoteFragment();
                Bundle args = new Bundle();
                args.putInt("Id", id);
                fragment.setArguments(args);
                Utils.addFragment(fragment, mAct, R.id.content_frame, true);
            }
        });

        binding.favStar.setOnClickListener(v -> {

            // Adding sets the flag, then appends recipe to the stored list, starting a new
            // FavrtModel when nothing has been stored yet, and saves the list back as JSON.
            if (!favrt) {
                sessionManager.setPreferencesBoolean(id + "_fav", true);

                String favrtListData = sessionManager.getPreferences("favrtList");

                if (!favrtListData.isEmpty()) {
                    FavrtModel model = new Gson().fromJson(favrtListData, FavrtModel.class);
                    model.getList().add(recipe);
                    sessionManager.setPreferences("favrtList", new Gson().toJson(model));
                } else {
                    FavrtModel model = new FavrtModel();
                    model.getList().add(recipe);
                    sessionManager.setPreferences("favrtList", new Gson().toJson(model));
                }

                Toast.makeText(mAct, "Added to favourites", Toast.LENGTH_SHORT).show();
                binding.favStar.setImageDrawable(getResources().getDrawable(R.drawable.icn_star_favrt));
                favrt = true;
            } else {
                // Removing clears the flag, then drops the first stored entry whose id equals the
                // recipe's and saves. If none matches, the list is saved back unchanged; the loop
                // stops after one removal, so the index shift from remove does not matter.
                sessionManager.setPreferencesBoolean(id + "_fav", false);

                String favrtListData = sessionManager.getPreferences("favrtList");
                if (!favrtListData.isEmpty()) {
                    FavrtModel model = new Gson().fromJson(favrtListData, FavrtModel.class);

                    if (model != null) {
                        for (int i = 0; i < model.getList().size(); i++) {
                            if (recipe.getId() == model.getList().get(i).getId()) {
                                model.getList().remove(model.getList().get(i));
                                break;
                            }
                        }
                    }
                    sessionManager.setPreferences("favrtList", new Gson().toJson(model));
                }
                Toast.makeText(mAct, "Removed from favourites", Toast.LENGTH_SHORT).show();
                binding.favStar.setImageDrawable(getResources().getDrawable(R.drawable.icn_star));
                favrt = false;
            }
        });
    }


    /**
     * Renders cardPrint into a JPEG and hands its file URI to whichever app handles this print
     * intent action. If no activity handles it, the saved file is deleted and a toast is shown; a
     * file that cannot be saved gets a toast and is not sent.
     */
    public void printData() {
        // cardPrint must already be laid out, since the bitmap takes its current width and height.
        String file = storeImage(loadBitmapFromView(binding.cardPrint));
        if (file == null) {
            Toast.makeText(mAct, "The recipe could not be saved for printing", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent("org.androidprinting.intent.action.SEND");
        intent.putExtra("com.sec.print.mobileprint.extra.CONTENT", Uri.fromFile(new File(file)));
        intent.putExtra("com.sec.print.mobileprint.extra.CONTENT_TYPE", "WEBPAGE");
        intent.putExtra("com.sec.print.mobileprint.extra.OPTION_TYPE", "DOCUMENT_PRINT");
        intent.putExtra("com.sec.print.mobileprint.extra.JOB_NAME", "Untitled");

        try {
            startActivity(intent);
        } catch (Exception e) {
            // The JPEG was saved only to be sent, so it is deleted when no activity takes it.
            if (new File(file).exists())
                new File(file).delete();

            Toast.makeText(mAct, "No Printer device connected", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the view's current size, 4 bytes per pixel, so
     * a 1080 × 1600 view takes about 6.9 MB. Bitmap.createBitmap throws for a width or height of
     * 0, which is the size a view has before layout.
     */
    public static Bitmap loadBitmapFromView(View v) {

        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * Saves to Pictures/Fodmap as IMG_yyyyMMdd_HHmmss.jpg. Two saves in the same second share a
     * name, and the later one overwrites the earlier. Returns null when the file cannot be written.
     */
    private String storeImage(Bitmap image) {
        File root = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Fodmap");

        // If mkdirs fails, opening the stream below throws FileNotFoundException, an IOException,
        // and storeImage returns null.
        if (!root.exists())
            root.mkdirs();

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date());

        String imagePath = root.getPath() + File.separator + "IMG_" + timeStamp + ".jpg";

        // Try-with-resources closes the stream on both paths; quality 100 is the highest JPEG
        // setting and gives the largest file.
        try (FileOutputStream fos = new FileOutputStream(new File(imagePath))) {
            image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return imagePath;
    }

    /**
     * On API 23 and above, checks write and read storage access, requests only the missing ones
     * under requestCode and returns false. Below 23 those permissions are granted at install, so
     * it returns true. Example: with write held but read missing, it asks for read alone and
     * returns false.
     */
    public boolean grantPermission(int requestCode) {

        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        boolean flag = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            for (int i = 0; i < permissionList.size(); i++) {
                String p = permissionList.get(i);

                int result = getActivity().checkSelfPermission(p);
                if (result != PackageManager.PERMISSION_GRANTED)
                    listPermissionsNeeded.add(p);
            }

            if (!listPermissionsNeeded.isEmpty()) {

                String[] arr = new String[listPermissionsNeeded.size()];
                for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                    arr[i] = listPermissionsNeeded.get(i).toString();
                }

                // The fragment's own requestPermissions routes the answer to this fragment's
                // onRequestPermissionsResult rather than only to the activity's.
                requestPermissions(arr, requestCode);
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is empty when the request was interrupted. Printing resumes only if every
        // requested permission was granted, and a partial grant does nothing.
        if (requestCode == 250 && grantResults.length > 0) {

            boolean flag = true;

            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    break;
                }
            }

            if (flag)
                printData();
        }
    }

    /**
     * Each array element must be a JSON object with Id, Name and ServingMeasurement, the last a
     * string holding another JSON array whose first entry gives the quantity and unit. Example:
     * Name "Rice" with ServingMeasurement [{"ServingSizeTested":"1","ServingMeasurement":"cup"}]
     * gives a Rice row with quantity "1" and type "cup". Missing keys read as 0 or empty text.
     */
    public void parseJson(JSONArray jsonArray) {
        // Cleared first so that calling this again replaces the rows instead of adding to them.
        list.clear();
        for (int i = 0; i < jsonArray.length(); i++) {

            IngredientModel ingredientModel = new IngredientModel();
            ingredientModel.setId(jsonArray.optJSONObject(i).optInt("Id"));
            ingredientModel.setName(jsonArray.optJSONObject(i).optString("Name"));

            String ServingMeasurement = jsonArray.optJSONObject(i).optString("ServingMeasurement");
            // A measurement string that is empty or not an array is caught here. The row is still
            // added, only without a quantity and unit.
            try {
                JSONArray jsArray = new JSONArray(ServingMeasurement);
                if (jsArray.length() > 0) {
                    ingredientModel.setQuantity(jsArray.getJSONObject(0).optString("ServingSizeTested"));
                    ingredientModel.setMeasurnmentType(jsArray.getJSONObject(0).optString("ServingMeasurement"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            list.add(ingredientModel);
        }

        //Creating a linear layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(mAct);
        binding.recyclerView.setLayoutManager(layoutManager);

        // A new adapter is set on each call, bound to the same list.
        AdapterIngredients adapter = new AdapterIngredients(mAct, list);
        binding.recyclerView.setAdapter(adapter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
}
