package com.evraria.module_main.data

import com.evraria.module_main.R

/**
 * 功能：d0 卡片列表
 */
val d0CardItemList: List<D0CardItem> = mutableListOf(
    D0CardItem(
        R.drawable.main_b0_item_01,
        "成语接龙",
        1,
        "如珠如宝，智慧闪耀，接龙成语，像编织绚丽锦缎，挑战与趣味并存！"
    ),
    D0CardItem(
        R.drawable.main_b0_item_02,
        "猜成语",
        2,
        "谜底似宝，心思飞扬，猜中成语，如柳絮飘舞，启发智慧，乐趣无穷！"
    ),
    D0CardItem(
        R.drawable.main_b0_item_03,
        "填对诗词",
        3,
        "诗韵盈怀，墨香飘逸，填对诗词，似梦似幻，触动心灵，意境迷人！"
    ),
    D0CardItem(
        R.drawable.main_b0_item_04,
        "诗词问答",
        4,
        "问答交融，诗意悠长，诗词问答，如琴瑟和鸣，启发思维，感悟诗情！"
    ),
    D0CardItem(
        R.drawable.main_b0_item_05,
        "地名谜语",
        5,
        "藏地名趣味，历史风情，寻找谜底，如游历古今，谜语神秘，知识盎然！"
    ),
    D0CardItem(
        R.drawable.main_b0_item_06,
        "猜字谜",
        6,
        "字谜妙趣，玄机无限，猜中字谜，如破晓曙光，拨开迷雾，智慧闪耀！"
    )
)
