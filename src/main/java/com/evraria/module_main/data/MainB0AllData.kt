package com.evraria.module_main.data

import com.evraria.module_main.R

//main - b0  item
val b0CardItemList = mutableListOf(
    B0CardItem(R.drawable.main_b0_item_01, "成语典故", 1),
    B0CardItem(R.drawable.main_b0_item_02, "唐诗三百首", 2),
    B0CardItem(R.drawable.main_b0_item_03, "诗经大全", 3),
    B0CardItem(R.drawable.main_b0_item_04, "名言警句", 4),
    B0CardItem(R.drawable.main_b0_item_05, "雷人笑话", 5),
    B0CardItem(R.drawable.main_b0_item_06, "每日英文", 6),
)
