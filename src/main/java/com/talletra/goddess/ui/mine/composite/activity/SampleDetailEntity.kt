package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.beans.CompositeDetailEntity

// Builds a sample composite detail entity for the composite detail screen.
internal fun createSampleDetailEntity(): CompositeDetailEntity = CompositeDetailEntity(
    "",
    "/uploads/20240227/16803fd3809a4d8da6405516c34dab87.jpg",
    listOf(
        CompositeDetailEntity.Btn(
            icon = "https://oss.assets.example//test/synastry/synastry_explain.png",
            is_new = 0,
            link = "synastry_result_explain?id=4381&need_auth=1",
            target = "local",
            name = "详细解读",
            tip_icon = ""
        ),
        CompositeDetailEntity.Btn(
            icon = "https://oss.assets.example//test/synastry/synastry_report.png",
            is_new = 1,
            link = "synastry_report_detail?rid1=4923921&rid2=4923902&srid=1&need_auth=1",
            target = "local",
            name = "合盘报告",
            tip_icon = "https://oss.assets.example//test/synastry/hot_icon.png"
        ),
        CompositeDetailEntity.Btn(
            icon = "https://oss.assets.example//test/synastry/synastry_ai.png",
            is_new = 0,
            link = "aichat?type=0&rid=4923921&rid2=4923902&need_auth=0",
            target = "local",
            name = "AI对话解读",
            tip_icon = ""
        )
    ),
    listOf(
        "缺乏心灵相交的默契，没有亲密的感觉",
        "若是恋人，缺乏激情，床事不够和谐，找不到对方身体的正确打开方式",
        "过于冷淡、理性或教条，一方可能要求太多，给对方带来过重的压力",
        "缺乏真正共同的兴趣和爱好，彼此较少好感的基础，相处难以顺畅舒适",
        "双方的个人喜好、审美观、价值观存在分歧，容易引发争执"
    ),
    listOf(
        "你们的相识是宿命的缘分，轮回的因果"
    ),
    listOf(
        51,
        49
    ),
    4381,
    "不是分分合合，就是相互折磨",
    2,
    "时区测试",
    "me",
    listOf(
        CompositeDetailEntity.Relation(
            name_cn = "路人",
            name_en = "passerby",
            per = 0.99
        ),
        CompositeDetailEntity.Relation(
            name_cn = "前世情人",
            name_en = "passerby",
            per = 0.5
        )
    ),
    "4923921",
    "4923902",
    CompositeDetailEntity.Score(
        attract = CompositeDetailEntity.Attract(
            num = 36,
            text = "落花无情",
            name = "尊重信任"
        ),
        benefit = CompositeDetailEntity.Attract(
            num = 22,
            text = "心有鸿沟",
            name = "支持理解"
        ),
        chat = CompositeDetailEntity.Attract(
            num = 10,
            text = "交流顺畅",
            name = "互相依赖"
        ),
        happy = CompositeDetailEntity.Attract(
            num = 45,
            text = "毫无乐趣",
            name = "共同兴趣"
        ),
        passion = CompositeDetailEntity.Attract(
            num = 88,
            text = "兴趣缺缺",
            name = "沟通"
        ),
        probTobeLover = CompositeDetailEntity.Attract(
            num = 99,
            text = "缘起缘灭",
            name = "亲密"
        )
    ),
    CompositeDetailEntity.Score1(46.0, 15.0, 36.5, 0.0, 35.0, 60.0),
    CompositeDetailEntity.Score1(48.0, 8.0, 12.0, 0.0, 22.0, 12.5),
    7,
    1,
    arrayListOf(
        CompositeDetailEntity.PredictionInfo(
            score = 50.0f,
            title = "初识",
            content = "想看不厌，波澜不惊，想看不厌，想看不厌，波澜不惊，想看不厌。"
        ),CompositeDetailEntity.PredictionInfo(
            score = 25.0f,
            title = "初识",
            content = "想看不厌，波澜不惊，想看不厌，想看不厌，波澜不惊，想看不厌。"
        ),CompositeDetailEntity.PredictionInfo(
            score = 90.0f,
            title = "初识",
            content = "想看不厌，波澜不惊，想看不厌，想看不厌，波澜不惊，想看不厌。"
        ),CompositeDetailEntity.PredictionInfo(
            score = 10.0f,
            title = "初识",
            content = "想看不厌，波澜不惊，想看不厌，想看不厌，波澜不惊，想看不厌。"
        )
    ),
    CompositeDetailEntity.SummaryComparison(
        title = "恋爱关系主导",
        list = arrayListOf(
            CompositeDetailEntity.SummaryComparison.SummaryComparisonList(
                nickname = "自己",
                score = 45,
                content = "顺从不代表委屈，也可能会幸福"
            ),
            CompositeDetailEntity.SummaryComparison.SummaryComparisonList(
                nickname = "zzzz",
                score = 55,
                content = "更强势的地位也可能代表更多的爱"
            )
        )
    ),
    "“ 给彼此压力，成就共同成长给彼此压力，成就共同成长给彼此压力，成就共同成长给彼此压力，成就共同成长给彼此压力，成就共同成长 ”",
    arrayListOf(
        "当前分数超过了", "42%", "恋爱关系"
    ),
)
