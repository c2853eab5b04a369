#!/usr/bin/env bash
# Called by the build (pom.xml) after the AARs are copied: unpacks their jars onto the class path
# (androidx.test's, which Robolectric brings, into a folder for the tests) and links the app's resources
# with theirs, which makes the R classes and the resource package that Robolectric loads.
# Arguments: aars-dir r-sources-dir classes-dir test-libs-dir resources.ap_
set -euo pipefail
aars=$1 gen=$2 classes=$3 test_libs=$4 apk=$5
mkdir -p "$gen" "$classes" "$test_libs"
res=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q "$aar" -d "$dir"
    target=$classes
    case $(basename "$aar") in androidx.test.*) target=$test_libs ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target"; fi
    done
    [ "$target" = "$classes" ] || continue
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A src/main/assets \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$gen" -F "$apk"
