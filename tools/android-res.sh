#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (their classes onto the class paths) and compiles the app's
# resources with theirs through Debian's aapt: R for the app and each library, and the resources
# apk that Robolectric reads. Argument: the folder for the generated R sources.
set -euo pipefail
r_out=$1
t=target
work=$t/aar-work
rm -rf "$work" "$r_out"
mkdir -p "$work" "$r_out" "$t/classes" "$t/test-classes"
res_args=()
packages=()

unpack() { # the AAR, the classes folder its jars go to
    local dir=$work/$(basename "$1" .aar)
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    return 0
}

for aar in "$t"/aar/main/*.aar; do
    unpack "$aar" "$t/classes"
    dir=$work/$(basename "$aar" .aar)
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    if [ -d "$dir/res" ]; then
        # aapt v1 reads neither <id name="x"/> nor the android:lStar attribute
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g' {} +
        res_args+=(-S "$dir/res")
    fi
done
for aar in "$t"/aar/test/*.aar; do
    [ -f "$t/aar/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$r_out" -F "$t/resources.ap_"
