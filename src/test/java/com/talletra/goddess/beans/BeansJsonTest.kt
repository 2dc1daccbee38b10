package com.talletra.goddess.beans

import com.talletra.goddess.model_bean.HttpResult
import com.talletra.goddess.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Server JSON read into the beans through the project's JsonUtils, as the screens read it. */
class BeansJsonTest {

    /** The birth-place dialogs and AstroSettingsStore walk country -> province -> city for the coordinates. */
    @Test
    fun locationTreeGivesTheCityCoordinates() {
        val json = """[{"text":"中国","children":[{"text":"北京","children":[{"text":"北京市",
            "ew":1,"long_deg":116,"long_min":24,"ns":1,"lat_deg":39,"lat_min":54,"timezone":8,"extra":"x"}]}]}]"""
        val city = JsonUtils.parseJsonToList(json, BaseLocationResponse::class.java)!!
            .single().children.single().children.single()
        assertEquals("北京市", city.text)
        assertEquals(listOf(1, 116, 24, 1, 39, 54, 8),
            listOf(city.ew, city.long_deg, city.long_min, city.ns, city.lat_deg, city.lat_min, city.timezone))
    }

    /** Uploads and other suspend calls go on only when ok, which is code 200. */
    @Test
    fun httpResultIsOkOnlyForCode200() {
        val ok = JsonUtils.parseJsonToObject("""{"code":200,"msg":"","data":{"path":"p"}}""", HttpResult::class.java)
        val failed = JsonUtils.parseJsonToObject("""{"code":403,"msg":"no","data":null}""", HttpResult::class.java)
        assertTrue(ok.ok)
        assertEquals(mapOf("path" to "p"), ok.data)
        assertFalse(failed.ok)
        assertEquals("no", failed.msg)
    }
}
