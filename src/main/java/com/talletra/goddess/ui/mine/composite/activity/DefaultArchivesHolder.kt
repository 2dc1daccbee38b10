/*
 * Holds one shared ArchivesInfo built from fixed literal arguments, so callers that read
 * defaultArchives all get the same instance. The object creates it on first access.
 */
package com.talletra.goddess.ui.mine.composite.activity

import com.talletra.goddess.model_bean.db.ArchivesInfo

/**
 * The constructor arguments are positional. Reordering them, or a change to the ArchivesInfo
 * parameter order, moves values into other fields without any error wherever the types still
 * match.
 */
object DefaultArchivesHolder {
    // Sample archive with a fixed birth chart
    val defaultArchives: ArchivesInfo = ArchivesInfo(
        "222",
        "张三",
        1,
        1998,
        1,
        1,
        12,
        0,
        8,
        "中国",
        "北京",
        "北京",
        "中国",
        "北京",
        "北京",
        "备注信息",
        1,
        116,
        20,
        1,
        39,
        50,
        1,
        "",
        "",
        0,
        "user123",
        "1-12-14.2293729",
        "10-10-276.2536504",
        "2-12-33.0852283",
        "8-8-234.0094157",
        "6-6-152.6498899",
        "9-8-244.7652929",
        "12-12-338.0045618",
        "8-7-221.7591472",
        "2-2-59.8283992",
        "9-8-250.7438931",
        "1-1-11.5077481",
        "10-10-276.2065806",
        0,
        "H5",
        0,
        false,
        "Z"
    )

}
