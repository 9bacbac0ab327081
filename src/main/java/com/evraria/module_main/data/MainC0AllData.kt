package com.evraria.module_main.data

import com.evraria.module_main.R

/**
 * 功能：c0 轮播图 所有 数据列表
 */
val c0BannerList: List<C0BannerItem> = mutableListOf(
    C0BannerItem(
        R.drawable.main_c0_item_01, "红楼梦",
        "    清代曹雪芹的巨著，描绘了贾、史、王、薛四大家族的兴衰，深刻反映了封建社会的种种弊端，被誉为中国古代四大名著之首。",
        "https://baike.baidu.com/item/%E7%BA%A2%E6%A5%BC%E6%A2%A6/15311"
    ),
    C0BannerItem(
        R.drawable.main_c0_item_02, "西游记", "    明代吴承恩所著，讲述了唐僧师徒四人西天取经的奇幻冒险，展现了中国古代神话传说的魅力。",
        "https://baike.baidu.com/item/%E8%A5%BF%E6%B8%B8%E8%AE%B0/5723"
    ),
    C0BannerItem(
        R.drawable.main_c0_item_03, "三国演义",
        "    罗贯中的历史小说，讲述了东汉末年到三国鼎立时期的历史事件，塑造了一批英勇智慧的英雄形象。",
        "https://baike.baidu.com/item/%E4%B8%89%E5%9B%BD%E6%BC%94%E4%B9%89/5782"
    ),
    C0BannerItem(
        R.drawable.main_c0_item_04, "水浒传",
        "    施耐庵的代表作，描写了梁山好汉起义反抗腐败统治的故事，体现了人民对正义与自由的渴望。",
        "https://baike.baidu.com/item/%E6%B0%B4%E6%B5%92%E4%BC%A0/348"
    ),
    C0BannerItem(
        R.drawable.main_c0_item_05, "简爱",
        "    夏洛蒂·勃朗特的小说，讲述了女主角简·爱从孤儿到独立女性的成长历程，展现了女性追求自由与尊严的勇气。",
        "https://baike.baidu.com/item/%E7%AE%80%C2%B7%E7%88%B1/5526"
    ),
    C0BannerItem(
        R.drawable.main_c0_item_06, "巴黎圣母院",
        "    维克多·雨果的代表作，通过对中世纪巴黎社会的描绘，展现了人性的善恶冲突与悲剧命运。",
        "https://baike.baidu.com/item/%E5%B7%B4%E9%BB%8E%E5%9C%A3%E6%AF%8D%E9%99%A2/5586"
    ),
    C0BannerItem(
        R.drawable.main_c0_item_07, "战争与和平",
        "    列夫·托尔斯泰的史诗巨著，通过描绘拿破仑入侵俄罗斯的历史事件，展现了人类战争的残酷与和平的珍贵。",
        "https://baike.baidu.com/item/%E6%88%98%E4%BA%89%E4%B8%8E%E5%92%8C%E5%B9%B3/9134429 "
    ),
    C0BannerItem(
        R.drawable.main_c0_item_08, "老人与海",
        "    海明威所著，小说围绕一位老年古巴渔夫与一条巨大的马林鱼在离岸很远的湾流中搏斗的历程展开，寄寓了对人的命运的象征意义，并突出了向上拼搏的硬汉精神。",
        "https://baike.baidu.com/item/%E8%80%81%E4%BA%BA%E4%B8%8E%E6%B5%B7/1065"
    ),

    )
