/*
 * Shows the names of the entries in one directory as a plain list, with the path as the title. The
 * path comes from the "path" intent extra, or defaults to "/". Hidden names are skipped, files and
 * folders are listed alike, and names are sorted before they go into an ArrayAdapter. The Up
 * button finishes the activity with result code 0.
 */
package com.evvodex.mcptt.ktp.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lansatec.p929.sdk.tools.Log;
import com.evvodex.mcptt.database.PTTDataBase;
import com.evvodex.mcptt.ptalk30.R;
import com.evvodex.mcptt.ptalk30.databinding.ActivityFileExplorerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileExplorerActivity extends AppCompatActivity {

    private final static String TAG = "FileExplorerActivity";
    private Context mContext = null;
    private Activity mActivity = null;

    private ActivityFileExplorerBinding mBinding;
    private PTTDataBase mDataBase;

    private String path;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_explorer);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_file_explorer);
        mContext = this;
        mActivity = this;

        // Default used when the intent carries no "path" extra.
        path = "/";

        if (getIntent().hasExtra("path")) {
            path = getIntent().getStringExtra("path");
        }

        // title
        setTitle(path);

        // action bar
        setupActionBar(path);

        // List
        List values = new ArrayList();
        Log.d(TAG, "path : " + path);

        File file = new File(path);
        // An unreadable directory only gets " (inaccessible)" appended to the title. Listing still
        // runs, and the list stays empty when list() returns null.
        if (!file.canRead()) {
            setTitle(getTitle() + " (inaccessible)");
        }

        String[] list = file.list();
        if (list != null) {
            for(String name : list) {
                if (name.startsWith(".") == true)
                    continue;

                String pathcat = path.endsWith(File.separator) ? path + name : path + File.separator + name;
                new File(pathcat);
                values.add(name);
            }
        }

        // values is a raw List holding only Strings, so this uses String natural order, which is
        // case-sensitive and puts ASCII upper-case names before lower-case ones.
        Collections.sort(values);

        // simple_list_item_2 has two text views; only text1 is filled, with each name's toString.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_2, android.R.id.text1, values);
        mBinding.list.setAdapter(adapter);

    }

    /**
     * message is used only as the title. The Up arrow is enabled only when the theme provides a
     * support action bar.
     */
    private void setupActionBar(String message) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitle(message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.logs, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Home/Up button closes this screen with result code 0.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            Intent intent = new Intent();

            // 0 is the value of Activity.RESULT_CANCELED.
            setResult(0, intent);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
