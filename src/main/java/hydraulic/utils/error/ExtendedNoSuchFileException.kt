package hydraulic.utils.error

import java.nio.file.NoSuchFileException
import java.nio.file.Path
import kotlin.io.path.exists

/** A [NoSuchFileException] whose message also says why the file was required. */
class ExtendedNoSuchFileException(path: Path, requiredBecause: String?) :
    NoSuchFileException(path.toString(), null, requiredBecause?.let { "required because $it" }) {
    companion object {
        /**
         * Returns the path itself when it exists, so calls can be chained. With a null reason, the
         * message is just the path.
         */
        fun assert(path: Path, requiredBecause: String?): Path =
            if (path.exists()) path else throw ExtendedNoSuchFileException(path, requiredBecause)
    }
}
