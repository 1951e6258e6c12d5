#!/usr/bin/env bash
# Developer aid: removes the project's own compiled classes from a build folder (library classes stay),
# so that a class that no longer compiles can't be found from an earlier build. Usage: clean-classes.sh <build-dir>
d=$1/classes
rm -rf "$d/app" "$d/ru/lorvatix" "$d/editor" "$d/unnamed" "$d/ui" "$d/a0" "$d/u/y" "$d/u/z" "$d/me/pills2" \
  "$d/com/fxn" "$d/com/teresaholfeld" "$d/com/shobhitpuri" "$d/com/heinrichreimersoftware" "$d/com/google/firebase" \
  "$d/com/yandex" "$d/META-INF/app.kotlin_module" "$1/kotlin-ic" 2>/dev/null
true
