/*
 * Value holder for a sex and age pair, compared and hashed by both fields together.
 */
package record

class RecodeData {
    private var sex: String = ""
    private var age: Int = 0

    fun getAge(): Int = age

    fun getSex(): String = sex

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecodeData) return false

        if (sex != other.sex) return false
        return age == other.age
    }

    override fun hashCode(): Int {
        var result = sex.hashCode()
        // Example: sex "a" hashes to 97, so with age 5 the result is 31*97+5 = 3012.
        result = 31 * result + age
        return result
    }

    override fun toString(): String {
        return "RecodeDatas(sex=$sex, age=$age)"
    }
}
