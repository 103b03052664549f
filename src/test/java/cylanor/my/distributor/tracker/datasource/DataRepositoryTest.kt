package cylanor.my.distributor.tracker.datasource

import android.os.Looper
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {

    private val type = object : TypeToken<List<String>>() {}.type

    private fun collect(repository: DataRepository<List<String>>, expected: Int): List<List<String>> {
        val values = mutableListOf<List<String>>()
        repository.getData().subscribe { values.add(it) }
        val end = System.currentTimeMillis() + 5000
        while (values.size < expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return values
    }

    @Test
    fun emitsCacheFirstThenApiAndStoresApiValue() {
        val context = RuntimeEnvironment.getApplication()
        val file = File(File(context.cacheDir, "json").apply { mkdirs() }, "employees.json")
        file.writeText("[\"cached\"]")

        val values = collect(DataRepository(context, type, Observable.just(listOf("fresh")), "employees.json"), 2)

        assertEquals(listOf(listOf("cached"), listOf("fresh")), values)
        assertTrue(file.readText().contains("fresh"))
    }

    @Test
    fun withoutCacheFileOnlyApiValueIsEmittedAndCached() {
        val context = RuntimeEnvironment.getApplication()
        val values = collect(DataRepository(context, type, Observable.just(listOf("fresh")), "none.json"), 1)

        assertEquals(listOf(listOf("fresh")), values)
        assertTrue(File(File(context.cacheDir, "json"), "none.json").readText().contains("fresh"))
    }
}
