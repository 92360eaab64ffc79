/*
 * Copies a prebuilt SQLite file out of the app assets into the app's database directory, then
 * reads food, product, manufacturer, location, dietitian and expert rows from it into model
 * objects. Callers get the single helper through getInstance and call createDataBase before any
 * query, since onCreate builds no tables. Most read methods open the helper's readable connection,
 * run one query, copy columns by position into a model, close the cursor and return.
 * thread_safe_method is the one generic entry point for inserts, updates, deletes, counts and
 * selects: it serialises calls with a lock and stores the connection it used in the static db
 * field that close() later shuts.
 */
package com.garvitix.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.garvitix.model.FoodDetailModel;
import com.garvitix.model.FoodManufacturersModel;
import com.garvitix.model.FoodMapModel;
import com.garvitix.model.ProductDetailModel;
import com.garvitix.model.ProductMapListModel;
import com.garvitix.model.catagerymodel;
import com.garvitix.model.expertmodel;
import com.garvitix.model.foodnamemodel;
import com.garvitix.model.productmodel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class SQLiteDBHelper extends SQLiteOpenHelper {
    /**
     * Fixed on-device folder for the database. checkDataBase and copyDataBase both build the full
     * file path from it plus DATABASE_NAME.
     */
    private static String DB_PATH = "/data/data/com.garvitix/databases/";

    /**
     * Used both as the asset file name looked up in copyDataBase and as the on-device file name
     * passed to the framework and to checkDataBase.
     */
    private static final String DATABASE_NAME = "FoodMapDataBase14.sqlite";

    /**
     * Passed to the framework, which calls onUpgrade when the stored version is lower. onUpgrade
     * does nothing, so raising this number alone changes no table.
     */
    private static final int DATABASE_VERSION = 4;

    private final Context myContext;

    private static final String TABLE_FOOD_CATEGORIES = "FoodCategories";

    private static final String TABLE_FOOD_LISt = "FoodList";

    private static final String TABLE_PRODUCTS = "Products";

    private static final String Expert = "ExpertDetails";

    private static final String TABLE_PRODUCTMAP = "ProductMap";

    private static final String TABLE_COUNTRY = "CountryTable";

    private static final String TABLE_CITY = "CityTable";
    /**
     * Holds whatever thread_safe_method last opened: the helper's own connection, which stays open
     * for the other methods until close().
     */
    private static SQLiteDatabase db;
    /**
     * Set once by getInstance. thread_safe_method locks on it, so getInstance must have run before
     * that method is called.
     */
    private static SQLiteDBHelper instance;
    /**
     * Only the write half is taken, in thread_safe_method, so calls through that method run one at
     * a time. The plain getters take no lock.
     */
    private final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final Lock write = readWriteLock.writeLock();

    /**
     * Chooses the branch in thread_safe_method. Only COUNT and SELECT put rows in the returned
     * list.
     */
    private enum Operation {INSERT, UPDATE, DELETE, SELECT, COUNT};
    /**
     * Constructor Takes and keeps a reference of the passed context in order to
     * access to the application assets and resources.
     *
     * @param context
     */

    private SQLiteDBHelper(Context context) {
        // No cursor factory is passed, so the framework's default cursors are used.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;

    }

    /**
     * No tables are created here. The schema and data come only from the asset copied by
     * createDataBase.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Runs on every connection the helper opens, so each one uses the rollback journal rather
        // than write-ahead logging.
        db.disableWriteAheadLogging();
    }

    /**
     * Lazy singleton: the context from the first call is kept for the life of the process, and
     * contexts passed later are ignored.
     */
    public static SQLiteDBHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new SQLiteDBHelper(ctx);
        }
        return instance;
    }

    /**
     * Creates a empty database on the system and rewrites it with your own
     * database.
     */
    public void createDataBase() throws IOException {

        // When the file opens at DB_PATH the method returns at once, so an existing copy is never
        // overwritten, even by a newer asset.
        boolean dbExist = checkDataBase();

        if (dbExist) {
            // do nothing - database already exist
        } else {

            // By calling this method and empty database will be created into
            // the default system path

            // of your application so we are gonna be able to overwrite that
            // database with our database.
            this.getReadableDatabase();

            try {

                copyDataBase();

            } catch (IOException e) {
                e.printStackTrace();
                // The IOException is turned into an Error, so a caller's catch for IOException
                // will not see a failed copy.
                throw new Error("Error copying database");

            }
        }

    }

    /**
     * Check if the database already exist to avoid re-copying the file each
     * time you open the application.
     *
     * @return true if it exists, false if it doesn't
     */
    private boolean checkDataBase() {

        SQLiteDatabase checkDB = null;

        try {
            String myPath = DB_PATH + DATABASE_NAME;
            // OPEN_READWRITE without a create flag fails when the file is absent. That failure is
            // what makes this method return false.
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READWRITE);

        } catch (SQLiteException e) {

            // database doesn't exist yet.
            e.printStackTrace();
        }

        if (checkDB != null) {

            // The probe connection is closed straight away, so it does not stay open next to the
            // helper's own connection.
            checkDB.close();

        }

        return checkDB != null ? true : false;
    }

    /**
     * Copies your database from your local assets-folder to the just created
     * empty database in the system folder, from where it can be accessed and
     * handled. This is done by transferring bytestream.
     */
    private void copyDataBase() throws IOException {

        // Open your local db as the input stream
        AssetManager assets = myContext.getAssets();
        // FileOutputStream creates or truncates this file before any bytes arrive. If the asset is
        // not found, the file is left empty.
        String outFileName = DB_PATH + DATABASE_NAME;
        // Open the empty db as the output stream

        OutputStream myOutput = new FileOutputStream(outFileName);

        // Copy buffer: each read moves at most 1024 bytes, and write uses the count actually read,
        // so a short last chunk is copied exactly.
        byte[] buffer = new byte[1024];
        int length;

        // Lists the root of the assets folder. The array is sorted next because binarySearch needs
        // sorted input to give a valid index.
        String[] files = assets.list("");

        Arrays.sort(files);

        for (int i = 0; i < files.length; i++) {
            // Copied once, at the database file's own place in the list.
            if (Arrays.binarySearch(files, DATABASE_NAME) == i) {
                // Example: with assets sorted as [a.txt, FoodMapDataBase14.sqlite, z.png],
                // binarySearch returns 1, so the asset is streamed only on the pass where i is 1.
                // If the name is absent, the result is negative and no pass copies anything.
                InputStream myInput = assets.open(DATABASE_NAME);

                while ((length = myInput.read(buffer)) != -1) {
                    myOutput.write(buffer, 0, length);
                }

                myInput.close();
            }
        }

        // close the streams
        myOutput.flush();
        myOutput.close();
    }

    /**
     * Synchronized so two closes cannot interleave. It shuts the connection last stored by
     * thread_safe_method, then lets the framework close its own.
     */
    public synchronized void close() {

        if (db != null)
            db.close();

        super.close();

    }


    /**
     * Generic table access. whereClause and whereArgs feed update, delete and select, cv feeds
     * insert and update, and orderBy feeds select only; parameters an operation does not use may
     * be null. Any exception is printed and swallowed, so the caller gets whatever was gathered so
     * far, often an empty list.
     */
    public ArrayList<HashMap<String, String>> thread_safe_method(Operation operation, String TABLE_NAME, ContentValues cv, final String whereClause, String[] whereArgs, String orderBy)
    {
        // The write lock is taken before the monitor on instance and released in the finally
        // block. Every call through here therefore waits for the one before it to finish.
        write.lock();
        synchronized (instance)
        {


            ArrayList<HashMap<String, String>> dataSet = new ArrayList<>();
            // Reused only by COUNT. SELECT builds a new map for every row.
            HashMap<String, String> item = new HashMap<>();

            try{
                switch (operation)
                {
                    case INSERT:
                        db = instance.getWritableDatabase();
                        // The row id or error code returned by insert is dropped, and so are the
                        // row counts from update and delete below. Callers cannot tell how many
                        // rows changed.
                        db.insert(TABLE_NAME, null, cv);
                        break;

                    case UPDATE:
                        db = instance.getWritableDatabase();
                        db.update(TABLE_NAME, cv, whereClause, whereArgs);
                        break;

                    case DELETE:
                        db = instance.getWritableDatabase();
                        db.delete(TABLE_NAME, whereClause, whereArgs);
                        break;

                    case COUNT:
                        db = instance.getReadableDatabase();
                        // Example: a table with 42 rows yields a list holding one map, {"count" ->
                        // "42"}.
                        int count = (int) DatabaseUtils.queryNumEntries(db, TABLE_NAME);
                        item.put("count", String.valueOf(count));
                        dataSet.add(item);
                        break;

                    case SELECT:
                        db = instance.getReadableDatabase();

                        // Null columns select every column, and null group-by and having leave
                        // rows ungrouped.
                        Cursor c = db.query(TABLE_NAME, null, whereClause, whereArgs, null, null, orderBy);
                        int column_count = c.getColumnCount();

                        while (c.moveToNext())
                        {
                            item = new HashMap<>();

                            for (int i = 0; i < column_count; i++) {
                                // Keys are column positions, not names. Example: a row (7,
                                // "Apple") becomes {"0" -> "7", "1" -> "Apple"}, so callers must
                                // know the table's column order.
                                item.put(String.valueOf(i), c.getString(i));
                            }

                            dataSet.add(item);
                        }

                        c.close();
                        break;

                    default:
                        break;
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            finally {
                // db is the helper's connection, which the unlocked getters share, so it stays
                // open. The unlock sits in the finally so the write lock is released even when the
                // operation throws.
                write.unlock();
            }
            return dataSet;

        }
    }
    /**
     * Prefix search on Food_Name returning every FoodList column. Example: "app" is bound as
     * "app%". The cursor comes back already on its first row, and the caller must close it.
     */
    public Cursor seearchCustomer(String returnName) throws SQLException {

        Log.w("TAG", returnName);
        String searchQuery = " SELECT * FROM FoodList where Food_Name like ?";
        Log.w("TAG", searchQuery);
        Cursor cursor = getReadableDatabase().rawQuery(searchQuery, new String[]{returnName + "%"});
        if (cursor != null) {
            // On an empty result moveToFirst returns false and the cursor is still returned, so
            // callers should check getCount or the position before reading.
            cursor.moveToFirst();
        }
        return cursor;

    }


    /**
     * Same prefix search as seearchCustomer, but the cursor holds only Food_Name. The caller owns
     * and closes the returned cursor.
     */
    public Cursor searchCustomer(String inputText) throws SQLException {
        Log.w("TAG", inputText);
        String query = "select Food_Name from FoodList where Food_Name like ?";
        Log.w("TAG", query);

        Cursor mCursor = getReadableDatabase().rawQuery(query, new String[]{inputText + "%"});

        if (mCursor != null) {
            mCursor.moveToFirst();
        }
        return mCursor;
    }

    private List<foodnamemodel> foodCategoriess;

    /**
     * Despite the parameter name, categoryId is used as a Food_Name prefix. Returns null, not an
     * empty list, when nothing matches.
     */
    public List<foodnamemodel> ggetFoodList(String categoryId) {


        String selectQuery = "select Food_Name from FoodList where " + "Food_Name like ?";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{categoryId + "%"});

        List<foodnamemodel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();

            do {
                foodnamemodel catModel = new foodnamemodel();
                catModel.setName(cursor.getString(0));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }

        cursor.close();

        return catList;
    }


    private List<foodnamemodel> foodCategories;

    /**
     * Reads ExpertsTable, taking column 0 as an int id and column 1 as the name. Returns null when
     * the table is empty.
     */
    public List<expertmodel> getExpertList() {
        String selectQuery = "select * from ExpertsTable";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);
        List<expertmodel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                expertmodel catModel = new expertmodel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));

                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    /**
     * Maps column 0 of FoodCategories to the category id and column 1 to the name. An empty table
     * yields null.
     */
    public List<FoodMapModel> getFoodCategories() {

        String selectQuery = "SELECT  * FROM " + TABLE_FOOD_CATEGORIES;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        List<FoodMapModel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                FoodMapModel catModel = new FoodMapModel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    /**
     * Same mapping as getFoodCategories, applied to the ProductCategories table. Returns null when
     * the table has no rows.
     */
    public List<FoodMapModel> getProductCategories() {
        String selectQuery = "SELECT  * FROM " + "ProductCategories";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        List<FoodMapModel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                FoodMapModel catModel = new FoodMapModel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    /**
     * Unlike most list methods here, it starts with an empty list, so it returns an empty list
     * rather than null when there are no rows. Column 2 is read as a blob image.
     */
    public List<FoodManufacturersModel> getManufacturersCategories() {
        List<FoodManufacturersModel> catList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + "Manufacturers";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                FoodManufacturersModel catModel = new FoodManufacturersModel();
                catModel.setManufacturersId(cursor.getInt(0));
                catModel.setManufacturersName(cursor.getString(1));
                catModel.setImage(cursor.getBlob(2));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    /**
     * The int id is joined into the SQL text, so the statement is, for example, "... WHERE
     * Category_Id =5". Column 0 becomes the food id. Returns null when the category has no foods.
     */
    public List<FoodMapModel> getFoodList(int categoryId) {
        String selectQuery = "SELECT  * FROM " + TABLE_FOOD_LISt + " WHERE Category_Id =" + categoryId;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        List<FoodMapModel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                FoodMapModel catModel = new FoodMapModel();
                catModel.setFoodId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }


    /**
     * Reads only the first matching row's name. Returns null when no category has that id.
     */
    public catagerymodel getcatagery(int catid) {
        String selectQuery = " SELECT Category_Name from FoodCategories where category_Id=" + catid;


        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        catagerymodel catModel = null;
        if (cursor.moveToFirst()) {

            catModel = new catagerymodel();
            catModel.setName(cursor.getString(0));


        }
        cursor.close();
        return catModel;
    }


    /**
     * Contains-search rather than prefix. Example: "ana" is bound as "%ana%" and matches "Banana".
     * Column 0 (Food_Id) is stored with setCatId and column 2 (Category_id) with setFoodId.
     * Returns null on no match.
     */
    public List<foodnamemodel> gggetFoodList(String inputText) {
        String selectQuery = "select Food_Id, Food_Name,Category_id from FoodList where Food_Name like ?";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + inputText + "%"});

        List<foodnamemodel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                foodnamemodel catModel = new foodnamemodel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catModel.setFoodId(cursor.getInt(2));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    /**
     * Contains-search on Product_Name with the same slot mapping as gggetFoodList: Product_ID goes
     * to setCatId and ProductCategory_ID to setFoodId. Returns null on no match.
     */
    public List<productmodel> profuctlist(String productname) {

        String selectQuery = "select Product_ID , Product_Name,ProductCategory_ID from Products where Product_Name like ?";


        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{"%" + productname + "%"});

        List<productmodel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                productmodel catModel = new productmodel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catModel.setFoodId(cursor.getInt(2));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    /**
     * Column 0 is stored as the product id and column 1 as the name. Returns null when the
     * category has no products.
     */
    public List<FoodMapModel> getProductsList(int categoryId) {
        String selectQuery = "SELECT  * FROM " + TABLE_PRODUCTS + " WHERE " + "ProductCategory_ID" + " =" + categoryId;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        List<FoodMapModel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                FoodMapModel catModel = new FoodMapModel();
                catModel.setProductId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    public List<ProductMapListModel> getManufacturersList(int categoryId, String str) {
        List<ProductMapListModel> catList = new ArrayList<>();
        // str is appended as raw SQL straight after the id, so it must start with a space or
        // operator. Example: categoryId 3 and str " order by P.Product_Name" end the query with
        // "Manufacturer_ID =3 order by P.Product_Name". DISTINCT removes only rows whose id, name
        // and image all match.
        String selectQuery = "Select distinct P.Product_ID,P.Product_Name,PD.Image from " + TABLE_PRODUCTMAP + " PM join " + TABLE_PRODUCTS + " P on P.Product_ID = PM.Product_ID join ProductsDetail PD on PD.Product_ID = P.Product_ID" + " where " + "Manufacturer_ID" + " =" + categoryId + str;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                ProductMapListModel catModel = new ProductMapListModel();
                catModel.setProductID(cursor.getInt(0));
                catModel.setProductName(cursor.getString(1));
                catModel.setProductImage(cursor.getBlob(2));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    /**
     * Runs a query built by the caller. Its first three columns must be an integer id, a name and
     * a blob image, in that order. Returns an empty list when nothing matches.
     */
    public List<FoodManufacturersModel> getManufacturersFilterList(String selectQuery) {
        List<FoodManufacturersModel> catList = new ArrayList<>();

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                FoodManufacturersModel catModel = new FoodManufacturersModel();
                catModel.setManufacturersId(cursor.getInt(0));
                catModel.setManufacturersName(cursor.getString(1));
                catModel.setImage(cursor.getBlob(2));
                catList.add(catModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    /**
     * Column 0 of CountryTable becomes the id and column 1 the name. Returns null when the table
     * is empty.
     */
    public List<FoodMapModel> getCountryList() {

        String selectQuery = "SELECT  * FROM " + TABLE_COUNTRY;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        List<FoodMapModel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                FoodMapModel catModel = new FoodMapModel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    /**
     * Caller-built query whose column 0 must be an integer id and column 1 a name. Returns null on
     * no rows.
     */
    public List<FoodMapModel> getProductCountryList(String selectQuery) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        List<FoodMapModel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                FoodMapModel catModel = new FoodMapModel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));

                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    public List<FoodMapModel> getCountryStateList(int catId) {
        // States for one country. Column 2 of StateTable is kept in the productId slot of the
        // model. Returns null when the country has none.
        String selectQuery = "SELECT  * FROM StateTable WHERE Country_ID =" + catId;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        List<FoodMapModel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                FoodMapModel catModel = new FoodMapModel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catModel.setProductId(cursor.getInt(2));

                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    public List<FoodMapModel> getCountryCityList(int catId) {
        // Starts as an empty list, so no matching city gives an empty list, not null. The list is
        // created again when the first row is found.
        List<FoodMapModel> catList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_CITY + " WHERE State_ID =" + catId;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                FoodMapModel catModel = new FoodMapModel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catModel.setProductId(cursor.getInt(2));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    public List<FoodMapModel> getDietDetail(int catId) {
        // Implicit join: each dietitian row is paired with its city, limited to cities in the
        // given state. Columns come back as city name, dietitian name and URL.
        String selectQuery = "SELECT C.City_Name,D.Diet_Name,D.Diet_URL FROM CityTable C, DietitianTable D WHERE D.City_ID = C.City_ID AND C.State_ID =" + catId;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        List<FoodMapModel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                FoodMapModel catModel = new FoodMapModel();
                catModel.setCityName(cursor.getString(0));
                catModel.setName(cursor.getString(1));
                catModel.setUrl(cursor.getString(2));
                catList.add(catModel);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    public List<expertmodel> getexpertdetail(int catId) {

        // Every row with the given Expert_Id becomes one list entry holding id, name, URL and
        // description. Returns null when no row matches.
        String selectQuery = "select Expert_Id, Expert_Name,Expert_Url,Description from ExpertDetails where Expert_Id=" + catId;

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        List<expertmodel> catList = null;
        if (cursor.moveToFirst()) {
            catList = new ArrayList<>();
            do {
                expertmodel catModel = new expertmodel();
                catModel.setCatId(cursor.getInt(0));
                catModel.setName(cursor.getString(1));
                catModel.setUrl(cursor.getString(2));
                catModel.setDescription(cursor.getString(3));
                catList.add(catModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return catList;
    }

    public FoodDetailModel getFoodDetail(int foodId) {
        // Only the first matching row is read. Fields are mapped purely by position from SELECT *,
        // so this depends on FoodDetail's column order, with column 12 read as the image blob.
        String selectQuery = "SELECT * FROM FoodDetail WHERE Food_Id=" + foodId;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        FoodDetailModel catModel = null;
        if (cursor.moveToFirst()) {

            catModel = new FoodDetailModel();
            catModel.setDetailId(cursor.getInt(0));
            catModel.setAmount(cursor.getString(1));
            catModel.setApprox(cursor.getString(2));
            catModel.setPf(cursor.getString(3));
            catModel.setFructose(cursor.getString(4));
            catModel.setTotalFructans(cursor.getString(5));
            catModel.setExcessFructose(cursor.getString(6));
            catModel.setSorbitol(cursor.getString(7));
            catModel.setMannitol(cursor.getString(8));
            catModel.setLactose(cursor.getString(9));
            catModel.setGos(cursor.getString(10));
            catModel.setFoodId(cursor.getString(11));
            catModel.setImage(cursor.getBlob(12));
            catModel.setOligos(cursor.getString(13));
            catModel.setPolyols(cursor.getString(14));
            catModel.setDescription(cursor.getString(15));
        }
        cursor.close();
        return catModel;
    }

    /**
     * Same positional mapping as getFoodDetail, but the id is bound as a string parameter instead
     * of joined into the SQL. Returns null when no row matches.
     */
    public FoodDetailModel getFoodDetail2(String foodId) {
        String selectQuery = "SELECT * FROM FoodDetail WHERE Food_Id=?";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{foodId});

        FoodDetailModel catModel = null;
        if (cursor.moveToFirst()) {

            catModel = new FoodDetailModel();
            catModel.setDetailId(cursor.getInt(0));
            catModel.setAmount(cursor.getString(1));
            catModel.setApprox(cursor.getString(2));
            catModel.setPf(cursor.getString(3));
            catModel.setFructose(cursor.getString(4));
            catModel.setTotalFructans(cursor.getString(5));
            catModel.setExcessFructose(cursor.getString(6));
            catModel.setSorbitol(cursor.getString(7));
            catModel.setMannitol(cursor.getString(8));
            catModel.setLactose(cursor.getString(9));
            catModel.setGos(cursor.getString(10));
            catModel.setFoodId(cursor.getString(11));
            catModel.setImage(cursor.getBlob(12));
            catModel.setOligos(cursor.getString(13));
            catModel.setPolyols(cursor.getString(14));
            catModel.setDescription(cursor.getString(15));
        }
        cursor.close();
        return catModel;
    }

    public ProductDetailModel getProductDetail(int productId) {
        String selectQuery = "SELECT * FROM ProductsDetail WHERE Product_Id=" + productId;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        ProductDetailModel catModel = null;
        if (cursor.moveToFirst()) {
            // The model is created before any column is read. If a read throws, the exception is
            // printed and a partly filled model is returned rather than null.
            try {

                catModel = new ProductDetailModel();
                catModel.setDetailId(cursor.getInt(0));
                catModel.setProductDesc(cursor.getString(1));
                catModel.setProductUrl(cursor.getString(2));
                catModel.setProductRetailer(cursor.getString(3));
                catModel.setProductId(cursor.getString(4));
                catModel.setImage(cursor.getBlob(5));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        cursor.close();
        return catModel;
    }

    /**
     * Called by the framework when the stored version is below DATABASE_VERSION. It changes
     * nothing, so existing tables stay exactly as they were copied.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
