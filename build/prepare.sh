#!/usr/bin/env bash
# Makes R and the resource package with Debian's aapt, and puts the AARs' classes on the class path.
# Called by the pom in generate-sources: prepare.sh <build dir> <app package> <extra R packages> <framework-res.apk>
set -euo pipefail
T=$1 APP=$2 EXTRA=$3 FRAMEWORK=$4
command -v aapt >/dev/null || { echo "aapt is missing: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes"
res_args=() packages=$EXTRA
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    if [[ $name == *vlayout* ]]; then
        # vlayout is built against the support RecyclerView: the jetifier moves it to androidx
        [ -s "$T/jetifier.cp" ] || mvn -q -f build/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile="$T/jetifier.cp"
        java -cp "$(cat "$T/jetifier.cp")" build/jetifier/Jetify.java "$aar" "$T/$name-androidx.aar"
        aar=$T/$name-androidx.aar
    fi
    dir=$T/aar/$name
    unzip -qo "$aar" -d "$dir"
    # old aapt does not know aapt2's <id name="x"/>
    [ -d "$dir/res/values" ] && sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' "$dir"/res/values/*.xml
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    fi
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes" -x 'META-INF/*'
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*'; done
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res \
    "${res_args[@]}" -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$packages"
