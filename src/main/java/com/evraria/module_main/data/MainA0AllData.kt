package com.evraria.module_main.data

import com.evraria.module_main.R

//main - a0  banner
var mainA0BannerList = mutableListOf(
    MainA0BannerItem(
        R.drawable.main_a0_banner_01,
        "优秀的作品无论你怎样去探测它，都是探不到底的。",
        "——歌德"
    ),
    MainA0BannerItem(
        R.drawable.main_a0_banner_02,
        "风格就是人品。",
        "——巴尔扎克"
    ),
    MainA0BannerItem(
        R.drawable.main_a0_banner_06,
        "一篇向人写肝肺，四海知我霜鬓须。",
        "——苏轼"
    ),
)

//main-a0 视频列表
val mainA0VideoList1 = mutableListOf(
    MainA0VideoItem("BV1J3411W7Fu", R.drawable.main_a0_second_01, "诗词中国", "5.0"),
    MainA0VideoItem("BV1zy4y1E7eT", R.drawable.main_a0_second_02, "诗词之旅", "4.5"),
    MainA0VideoItem("BV1Yr4y1H7tV", R.drawable.main_a0_second_03, "古典诗词咏诵", "5.0"),

    )

//main-a0  视频台词数据
val mainA0VideoList2 = mutableListOf(
    MainA0VideoItem(
        "BV1iq4y1s7f3",
        R.drawable.main_a0_third_01,
        "有趣古代文学",
        "“学而不思则罔，思而不学则殆。”——孔子\n\n简介】孔子强调学习与思考的重要性，提醒人们不可偏废。",
    ),
    MainA0VideoItem(
        "BV1bL411p7ei",
        R.drawable.main_a0_third_02,
        "有趣史传文学",
        "“卧薪尝胆，勾践复国。”——出自《史记·越王勾践世家》\n\n简介】勾践忍辱负重，通过不懈努力最终打败吴国，重建越国。",
    ),
    MainA0VideoItem(
        "BV1xd4y1s7Y5",
        R.drawable.main_a0_third_03,
        "给孩子的神话故事",
        "“只要有梦想，就一定有希望。”——安徒生《丑小鸭》\n\n简介】安徒生通过丑小鸭的故事，鼓励孩子们坚持梦想，勇敢追求。",
    ),
    MainA0VideoItem(
        "BV1pv411H77E",
        R.drawable.main_a0_third_04,
        "中国近现代文学",
        "“人生最苦痛的是梦醒了无路可以走。”——鲁迅《娜拉走后怎样》\n\n简介】鲁迅探讨女性解放和社会进步的关系，表达了对现实社会的深刻反思。\n\n",
    ),
    MainA0VideoItem(
        "BV1J3411W7Fu",
        R.drawable.main_a0_third_05,
        "诗词中国",
        "“会当凌绝顶，一览众山小。”——杜甫《望岳》\n\n【简介】杜甫以豪放的笔触，表达了对自然美景的赞叹和人生的豪情壮志。",
    )
)
