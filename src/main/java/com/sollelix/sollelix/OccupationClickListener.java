/*
 * Shows a twelve-entry occupation list dialog for InputUserInfoActivity. OccupationSelectListener
 * later shortens the chosen entry before putting it into occupationView.
 */
package com.sollelix.sollelix;

import android.view.View;

import com.sollelix.sollelix.customview.SelectionDialog;

import java.util.ArrayList;
import java.util.List;

class OccupationClickListener implements View.OnClickListener {
    final InputUserInfoActivity activity;

    OccupationClickListener(InputUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Most entries are slash-separated groups, and only the part before the first slash is
        // displayed. "計算機/互聯網/通訊" shows as "計算機", while "學生", with no slash, shows whole.
        List<String> itemList = new ArrayList<>();
        itemList.add("計算機/互聯網/通訊");
        itemList.add("生產/工藝/制造");
        itemList.add("商業/服務業/個體經營");
        itemList.add("金融/銀行/投資/保險");
        itemList.add("文化/廣告/媒體");
        itemList.add("娛樂/藝術/表演");
        itemList.add("醫療/護理/制藥");
        itemList.add("律師/法務");
        itemList.add("教育/培訓");
        itemList.add("公務員/事業單位");
        itemList.add("學生");
        itemList.add("自由職業者");
        new SelectionDialog().showListDialog(this.activity, "選擇工作", itemList, new OccupationSelectListener(this));
    }
}
