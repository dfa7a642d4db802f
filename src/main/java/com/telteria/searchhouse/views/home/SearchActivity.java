/*
 * Search entry screen that keeps its history in the SQLite table t_search_history. Submitting
 * non-empty text, or tapping a history tag, does four things: it records the term, stores it in
 * Globals.SearchStr, and opens SearchResultActivity with the term as the "str" extra. queryData
 * rebuilds searchListStr from the table and shows up to 10 of its entries as tags. Insert, delete
 * and delete-all each rerun queryData, so the tags follow the table. The database opened in
 * onCreate is closed in onDestroy.
 */
package com.telteria.searchhouse.views.home;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telteria.searchhouse.R;
import com.telteria.searchhouse.custom.OnItemClick;
import com.telteria.searchhouse.custom.SearchTipsGroupView;
import com.telteria.searchhouse.server.Globals;
import com.telteria.searchhouse.views.BaseActivity;
import com.telteria.searchhouse.views.utils.DBHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements OnItemClick {

    @BindView(R.id.btn_back)
    RelativeLayout btn_back;
    @BindView(R.id.btn_clear)
    RelativeLayout mClear;
    List<String> searchListStr = new ArrayList<>();
    ArrayAdapter<String> adapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    String Keywords = "";

    @BindView(R.id.search_tips)
    SearchTipsGroupView view;
    String[] item = null;
    private DBHelper mHelper;
    private SQLiteDatabase mDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局文件
        setContentLayout(R.layout.activity_search);
        ButterKnife.bind(this);
        hideTitleView();

        mHelper = new DBHelper(this);
        //初始化SQLiteDatabase对象
        mDatabase = mHelper.getWritableDatabase();
        queryData();
        addListener();

        mClear.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示").setMessage("删除后不可恢复")
                    .setPositiveButton("确定", (di, i) -> {
                        deleteAll();
                    })
                    .setNegativeButton("取消", (di, i) -> {
                        di.dismiss();
                    }).create().show();
        });


    }

    public void queryData() {
        searchListStr.clear();
        //查询获得游标
        Cursor cursor = mDatabase.query("t_search_history", null, null, null, "name", null, "_id desc");
        int nameIndex = cursor.getColumnIndex("name");
        while (cursor.moveToNext()) {
            String name = cursor.getString(nameIndex);
            searchListStr.add(name);
        }

        cursor.close();

        // The array length is min(count, 10). For example, 14 stored terms give 10 tags, and 3
        // give 3.
        item = new String[Math.min(searchListStr.size(), 10)];
        // 最多显示10条记录
        int length = 10;
        if (searchListStr.size() <= 10) {
            length = searchListStr.size();
        }
        for (int i = 0; i < length; i++) {
            item[i] = searchListStr.get(i);
        }
        // The tag group is emptied and rebuilt on every query; any exception is only logged.
        try {
            view.removeAllViews();
            view.initViews(item, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void addListener() {

        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setInputType(EditorInfo.TYPE_CLASS_TEXT);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int code, KeyEvent event) {
                if (code == EditorInfo.IME_ACTION_SEARCH) {// 点击是软键盘的搜索
                    Keywords = etSearch.getText().toString().trim();
                    // The input is trimmed first, so whitespace-only text counts as empty: it
                    // shows a warning, and nothing is stored or opened.
                    if ("".equals(Keywords) || Keywords == null) {
                        Toasty.warning(SearchActivity.this, "搜索项不能为空", Toast.LENGTH_SHORT, true).show();
                        return false;
                    }

                    Globals.SearchStr = Keywords;
                    // The term is stored before the result screen opens, so the history already
                    // contains it when the user comes back.
                    insertData(Keywords);
                    Intent i = new Intent(SearchActivity.this, SearchResultActivity.class);
                    i.putExtra("str", Keywords);
                    startActivity(i);
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(int i) {
        // i is the tag's position. The tags are the first entries of searchListStr, so the same
        // index picks the matching term.
        insertData(searchListStr.get(i));
        Globals.SearchStr = searchListStr.get(i);
        Intent i1 = new Intent(this, SearchResultActivity.class);
        i1.putExtra("str", searchListStr.get(i));
        startActivity(i1);
    }


    /**
     * 删除指定搜索记录
     */
    public void delete(String name) {
        //条件
        String where = "name = ?";
        //条件值
        String[] whereValue = {name};
        //执行删除
        mDatabase.delete("t_search_history", where, whereValue);
        //重新查询数据库更新列表
        queryData();
    }

    /**
     * 删除所有
     */
    public void deleteAll() {
        //执行删除
        mDatabase.delete("t_search_history", null, null);
        //重新查询数据库更新列表
        queryData();
    }

    /**
     * 插入数据
     */
    public void insertData(String name) {
        //产生数据
        ContentValues contentValues = new ContentValues();
        // Each search inserts a new row, even for a term already stored; the grouping in queryData
        // hides these repeats.
        contentValues.put("name", name);
        //执行插入
        mDatabase.insert("t_search_history", null, contentValues);
        //重新查询数据库更新列表
        queryData();
    }

    @Override
    protected void onDestroy() {
        // The database handle is closed before its helper.
        mDatabase.close();
        mHelper.close();
        super.onDestroy();
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }
}
